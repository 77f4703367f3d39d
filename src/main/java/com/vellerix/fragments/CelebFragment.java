/*
 * Builds a fixed list of three songs, each with a title, a link and a drawable, and hands it to
 * SongRecycleradapter. RecyclerFragment installs that adapter in its list each time the view is
 * created, and list order is screen order.
 */
package com.vellerix.fragments;

import android.support.v7.widget.RecyclerView;

import com.vellerix.Model.SongsModel;
import com.vellerix.R;
import com.vellerix.adapter.SongRecycleradapter;

import java.util.ArrayList;

/**
 * The celebrity guests' hit songs; a tap opens the song.
 */
public class CelebFragment extends RecyclerFragment {

    @Override
    protected RecyclerView.Adapter adapter() {
        ArrayList<SongsModel> songs = new ArrayList<>();
        songs.add(song("Dil Se Dance", "https://music.example/songs/dil-se-dance", R.drawable.song_one));
        songs.add(song("Campus Nights", "https://music.example/songs/campus-nights", R.drawable.song_two));
        songs.add(song("Mannat Anthem", "https://music.example/songs/mannat-anthem", R.drawable.song_three));
        return new SongRecycleradapter(getActivity(), songs);
    }

    /**
     * Fills a fresh SongsModel through its public fields; nothing is checked, so a bad link
     * reaches the adapter as it is.
     */
    private SongsModel song(String name, String url, int image) {
        SongsModel model = new SongsModel();
        model.name = name;
        model.url = url;
        model.image = image;
        return model;
    }
}
