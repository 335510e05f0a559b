/*
 * Binds a list of drawable resource ids to image cells, one per position. A tap asks the shared
 * AppLovinManager to show its interstitial, and the continuation it runs afterwards starts
 * SunShowActivity with that id as the int extra wallcyId.
 */
package com.mivizo.sunrise.wallPapers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Grid of the bundled wallpapers; a tap goes through the interstitial to SunShowActivity.
 */
public class SunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<Integer> wallcyArrayList;
    Context context;
    AppLovinManager applovinManager;

    public SunAdapter(ArrayList<Integer> wallcyArrayList, Context context, AppLovinManager applovinManager) {
        this.wallcyArrayList = wallcyArrayList;
        this.context = context;
        this.applovinManager = applovinManager;
    }

    /** The item layout is the image itself; SunAdapterOnline uses it too. */
    static RecyclerView.ViewHolder wallyHolder(ViewGroup parent) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the root of
        // wally_item must be an ImageView, since both adapters cast itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wally_item, parent, false)) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wallyHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the listener can capture it; each bind sets a fresh listener, so a recycled
        // cell opens the id it now shows, e.g. position 2 opens R.drawable.sun3 in the test.
        final int wallcyId = wallcyArrayList.get(position);
        ((ImageView) holder.itemView).setImageResource(wallcyId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applovinManager.showInterstitial(new Runnable() {
                    @Override
                    public void run() {
                        context.startActivity(new Intent(context, SunShowActivity.class).putExtra("wallcyId", wallcyId));
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallcyArrayList.size();
    }
}
