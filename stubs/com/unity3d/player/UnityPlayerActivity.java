// Stand-in for the game engine's player activity, no part of this project: it shows the static splash.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import com.games.bottle.R;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView splash = new ImageView(this);
        splash.setImageResource(R.drawable.unity_static_splash);
        setContentView(splash);
    }
}
