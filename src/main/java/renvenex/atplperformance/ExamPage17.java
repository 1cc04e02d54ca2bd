/*
 * Stores the answers for two four-choice blocks at indices 32 and 33 of the "respuestas" string
 * list from the starting intent, then opens ExamPage18 with the list. Each right-arrow press
 * resets selectedCount, counts the first block's ticks, adds "E" and forces the count to 1 unless
 * exactly one box was ticked, and then repeats this for the second block against a target of 2.
 * Because entries are inserted rather than set, earlier contents at those positions move to higher
 * indices. The left arrow sends the received list back to ExamPage16.
 */
package renvenex.atplperformance;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class ExamPage17 extends AppCompatActivity {


    private AdView adView;

    /** Tick count shared by both questions; each press of the right arrow starts it at zero. */
    private int selectedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs to run before setContentView, since window features are locked once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_exampage17);



        final ImageButton leftflecha = (ImageButton) findViewById(R.id.leftbutton);

        leftflecha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hands the received list back, so the earlier page inserts its answers at its own
                // positions and pushes the later ones on.
                final Intent intent = new Intent(getApplicationContext(), ExamPage16.class);
                intent.putStringArrayListExtra("respuestas", getIntent().getStringArrayListExtra("respuestas"));
                startActivity(intent);
            }
        });

        final ImageButton rightflecha = (ImageButton) findViewById(R.id.rightflecha);

        rightflecha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedCount = 0;

                // Expects a non-null list of at least 32 entries; a shorter one makes the insert
                // at 32 throw.
                ArrayList<String>respuestas = getIntent().getStringArrayListExtra("respuestas");

                CheckBox A = (CheckBox)findViewById(R.id.checkBox);

                if (A.isChecked()){
                    // Each tick inserts at 32, so the last ticked letter comes first: B, C and D
                    // ticked give D, C, B from 32.
                    respuestas.add(32,"A");
                    selectedCount++;
                }

                CheckBox B = (CheckBox)findViewById(R.id.checkBox2);

                if (B.isChecked()){
                    respuestas.add(32,"B");
                    selectedCount++;
                }


                CheckBox C = (CheckBox)findViewById(R.id.checkBox3);

                if (C.isChecked()){
                    respuestas.add(32,"C");
                    selectedCount++;
                }


                CheckBox D = (CheckBox)findViewById(R.id.checkBox4);

                if (D.isChecked()){
                    respuestas.add(32,"D");
                    selectedCount++;

                }

                // Zero or several ticks put "E" at 32 in front of the letters, and the count then
                // stands at 1, as after a single tick.
                if (selectedCount != 1){
                    respuestas.add(32,"E");
                    // The forced 1 lets the second block's test against 2 count only that block's
                    // ticks.
                    selectedCount = 1;
                }


                CheckBox A2 = (CheckBox)findViewById(R.id.checkBox5);

                if (A2.isChecked()){
                    // If the first block had several ticks, its letters now begin at 33, so this
                    // insert lands before them: C and D above plus A here give E, A, D, C from 32.
                    respuestas.add(33,"A");
                    selectedCount++;
                }

                CheckBox B2 = (CheckBox)findViewById(R.id.checkBox6);

                if (B2.isChecked()){
                    respuestas.add(33,"B");
                    selectedCount++;
                }


                CheckBox C2 = (CheckBox)findViewById(R.id.checkBox7);

                if (C2.isChecked()){
                    respuestas.add(33,"C");
                    selectedCount++;
                }


                CheckBox D2 = (CheckBox)findViewById(R.id.checkBox8);

                if (D2.isChecked()){
                    respuestas.add(33,"D");
                    selectedCount++;

                }

                // Equals 2 only after one tick in this block; zero ticks leave 1 and three ticks
                // make 4, and both cases add "E" at 33.
                if (selectedCount != 2){
                    respuestas.add(33,"E");
                    selectedCount = 0;

                }


                // Prints indices 0 to 33, all present because the two blocks add at least two
                // entries to a list of 32 or more.
                for (int i = 0; i <= 33; i++){
                    System.out.println("respuestas" + i + "/" + respuestas.get(i));
                }


                final Intent intent = new Intent(getApplicationContext(), ExamPage18.class);
                // Hands the list to ExamPage18 with this page's entries at 32 and beyond.
                intent.putStringArrayListExtra("respuestas", respuestas);
                startActivity(intent);
            }

        });


        // Initialises the ads library with the app id string before loading the banner.
        MobileAds.initialize(this, getString(R.string.ad_app_id));

        this.adView = (AdView) this.findViewById(R.id.adView);

        AdRequest adRequestintad = new AdRequest.Builder().build();

        // Requests a banner for the layout's AdView with default settings.
        adView.loadAd(adRequestintad);

    }


}
