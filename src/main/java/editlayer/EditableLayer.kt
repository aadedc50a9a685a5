package editlayer

/** A layer whose content can be edited (text); the preview's layer menu shows its edit button. */
interface EditableLayer
