package textinput

import android.view.View

/** What asks for a text input session (the editable text's platform plugin). */
interface InputPlugin

/** The platform side of text input a plugin is bound to. */
interface PlatformInput

/** Talks to the soft keyboard on behalf of a compose view. */
class ViewInputBridge(val view: View)

/** The text input service built over a view's bridge. */
class InputService(val bridge: ViewInputBridge)

/** A plugin's text input adapter: the service it uses and the bridge of the view it runs in. */
class InputAdapter(val service: InputService, val bridge: ViewInputBridge) : PlatformInput
