package repository

import kotlinx.coroutines.CoroutineScope
import media.Album
import media.MediaRepository

/** Coroutine body reading the device's albums from the repository. */
class AlbumSourceLoad(private val source: MediaRepository) : suspend (CoroutineScope) -> List<Album> {
    /**
     * Suspends until the repository returns. Its exceptions reach the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Album> = source.getAlbums()
}
