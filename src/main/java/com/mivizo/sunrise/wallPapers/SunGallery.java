/*
 * Shows a two-column grid of wallpapers from one of two sources: 35 drawables bundled with the
 * app, or image links fetched as JSON over the network with Volley. The offline card rebuilds a
 * SunAdapter over the bundled list. The online card starts a GET request whose success callback
 * fills wallcyLinksArrayList and then swaps in a SunAdapterOnline. Both adapters receive this
 * activity and the shared AppLovinManager instance. The RecyclerView holds one adapter at a time,
 * so the source chosen last is the one the grid shows.
 */
package com.mivizo.sunrise.wallPapers;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SunGallery extends AppCompatActivity {
    RecyclerView wallcy;
    CardView onlineC;
    CardView offlineC;
    ArrayList<Integer> wallcyArrayList;
    /**
     * Filled only by the online response and cleared at the start of every fetch, so it never
     * mixes links from two requests.
     */
    ArrayList<String> wallcyLinksArrayList = new ArrayList<>();
    ProgressBar progressBar;
    AppLovinManager applovinManager;
    SunAdapter wallcyAdapter;
    SunAdapterOnline wallcyAdapterOnline;
    /**
     * Static, so one Volley queue is created lazily on the first online request and then shared by
     * every SunGallery instance for the life of the process.
     */
    static RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sun_gallery);


        applovinManager = AppLovinManager.getInstance(this);
        AppLovinManager.getInstance(this).setCurrentActivity(SunGallery.this, SunGallery.this);


        wallcy = findViewById(R.id.wallyRec);
        onlineC = findViewById(R.id.onCard);
        offlineC = findViewById(R.id.offCard);
        progressBar = findViewById(R.id.psb);

        // The fixed list of bundled drawables, shown by default and again each time the offline
        // card is tapped.
        wallcyArrayList = new ArrayList<>(Arrays.asList(
                R.drawable.sun1,
                R.drawable.sun2,
                R.drawable.sun3,
                R.drawable.sun4,
                R.drawable.sun5,
                R.drawable.sun6,
                R.drawable.sun7,
                R.drawable.sun8,
                R.drawable.sun9,
                R.drawable.sun10,
                R.drawable.sun11,
                R.drawable.sun12,
                R.drawable.sun13,
                R.drawable.sun14,
                R.drawable.sun15,
                R.drawable.sun16,
                R.drawable.sun17,
                R.drawable.sun18,
                R.drawable.sun19,
                R.drawable.sun20,
                R.drawable.sun21,
                R.drawable.sun22,
                R.drawable.sun23,
                R.drawable.sun24,
                R.drawable.sun25,
                R.drawable.sun26,
                R.drawable.sun27,
                R.drawable.sun28,
                R.drawable.sun29,
                R.drawable.sun30,
                R.drawable.sun31,
                R.drawable.sun32,
                R.drawable.sun33,
                R.drawable.sun34,
                R.drawable.sun35
        ));
        // With two columns, the 35 bundled images fill 18 rows, and the last row holds one image.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        wallcy.setLayoutManager(gridLayoutManager);

        // The bundled set is attached immediately, so the grid has content before any network call
        // is made.
        WalleyData();

        offlineC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WalleyData();
            }
        });

        onlineC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWallciesFromJson();
            }
        });


    }

    /**
     * Builds a fresh adapter on every call instead of reusing wallcyAdapter, so tapping the
     * offline card also replaces any online adapter currently attached.
     */
    void WalleyData(){
        wallcyAdapter = new SunAdapter(wallcyArrayList, SunGallery.this, applovinManager);
        wallcy.setAdapter(wallcyAdapter);
    }
    /**
     * Wraps the same list object that the request fills, so it is called only after the response
     * loop has added every link.
     */
    void OnlineWalleyData(){
        wallcyAdapterOnline = new SunAdapterOnline(wallcyLinksArrayList, SunGallery.this, applovinManager);
        wallcy.setAdapter(wallcyAdapterOnline);
    }

    private void getWallciesFromJson() {

        // Clearing first keeps a repeated tap from appending duplicates of links already loaded by
        // an earlier fetch.
        wallcyLinksArrayList.clear();
        progressBar.setVisibility(View.VISIBLE);

        // The wallcies.url system property overrides the endpoint; when it is unset, the built-in
        // address is used.
        String url = System.getProperty("wallcies.url", "https://content.example/wallcies/main/sun");
         JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                progressBar.setVisibility(View.GONE);
                Toast.makeText(SunGallery.this, "Please wait for the images to load" , Toast.LENGTH_LONG).show();
                try {
                    // Expects a top-level object whose Wallpapers entry is an array of link
                    // strings. If that key is missing or is not an array, the JSONException skips
                    // OnlineWalleyData and the grid keeps its previous adapter.
                    JSONArray jsonArray = response.getJSONArray("Wallpapers");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String wallpaperLink = jsonArray.getString(i);

                        wallcyLinksArrayList.add(wallpaperLink);
                    }

                    OnlineWalleyData();
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only hides the spinner and shows a toast; the adapter already
                // attached stays in place.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(SunGallery.this, "Unable to load wallpapers, check your Internet connection and try again", Toast.LENGTH_SHORT).show();

            }
        })      {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return super.getHeaders();
            }
        };

         if (requestQueue == null) {
             requestQueue = Volley.newRequestQueue(SunGallery.this);
         }
         requestQueue.add(jsonObjectRequest);
    }


}
