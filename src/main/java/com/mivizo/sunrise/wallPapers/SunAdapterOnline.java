/*
 * Binds a list of image URLs to the same image cells as SunAdapter, fetching each one through the
 * shared Volley queue SunGallery.requestQueue and setting the bitmap when the request succeeds; it
 * sets no click listener.
 */
package com.mivizo.sunrise.wallPapers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

import java.util.ArrayList;

/**
 * Grid of the online wallpapers, each loaded from its link with Volley. A tap opens nothing.
 */
public class SunAdapterOnline extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<String> wallcyLinksArrayList;

    public SunAdapterOnline(ArrayList<String> wallcyLinksArrayList, Context context, AppLovinManager applovinManager) {
        this.wallcyLinksArrayList = wallcyLinksArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SunAdapter.wallyHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ImageView wallItem = (ImageView) holder.itemView;
        // Clears the picture a recycled cell still shows from its old position before the new
        // request is sent.
        wallItem.setImageDrawable(null);
        // Max width and height of 0 keep the decoded size unscaled, RGB_565 uses two bytes per
        // pixel instead of four, and the null error listener leaves the cell blank when a load
        // fails.
        SunGallery.requestQueue.add(new ImageRequest(wallcyLinksArrayList.get(position), new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                wallItem.setImageBitmap(response);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, null));
    }

    @Override
    public int getItemCount() {
        return wallcyLinksArrayList.size();
    }
}
