/*
 * Immutable state holding the full album list plus the selected album, which may be null. Equality
 * is by value, so two states with equal lists and equal selections compare equal.
 */
package ixvelio.app.valvotec.screen.picker;

import java.util.List;

import media.Album;

public final class ImagePickerUiModel {
    public final List albums;
    public final Album selectedAlbum;

    public ImagePickerUiModel(List list, Album album) {
        ka.a_2.o(list, "allAlbums");
        this.albums = list;
        this.selectedAlbum = album;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImagePickerUiModel)) return false;
        ImagePickerUiModel imagePickerUiModel = (ImagePickerUiModel) obj;
        List list = imagePickerUiModel.albums;
        if (!ka.a_2.f(this.albums, list)) return false;
        Album album = this.selectedAlbum;
        Album album2 = imagePickerUiModel.selectedAlbum;
        return ka.a_2.f(album, album2);
    }

    public final int hashCode() {
        int result = this.albums.hashCode();
        Album album = this.selectedAlbum;
        // Combines the two hashes with the usual multiplier 31 and uses 0 for a null album; for
        // example, a list hash of 7 with no selected album gives 7 * 31 + 0 = 217.
        return (result * 31) + (album == null ? 0 : album.hashCode());
    }

    public final String toString() {
        return "ImagePickerUiModel(allAlbums=" + this.albums + ", selectedAlbum=" + this.selectedAlbum + ")";
    }
}
