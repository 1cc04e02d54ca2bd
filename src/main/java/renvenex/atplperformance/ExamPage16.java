/*
 * Collects the choices for two answer blocks on one screen and writes them into the "respuestas"
 * string list at indices 30 and 31 when the right arrow is pressed, then starts ExamPage17 with
 * that list. The first four boxes feed index 30, the last four feed index 31, and selectedCount
 * carries the tally across both blocks within a single press. A block with no tick or several
 * ticks gets an "E" inserted at its index ahead of its letters. The left arrow returns the
 * received list to ExamPage15.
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

public class ExamPage16 extends AppCompatActivity {


    private AdView adView;

    /** Tick count shared by both questions; each press of the right arrow starts it at zero. */
    private int selectedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed before setContentView, because window features can only be requested before
        // content is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_exampage16);



        final ImageButton leftflecha = (ImageButton) findViewById(R.id.leftbutton);

        leftflecha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hands the received list back, so the earlier page inserts its answers at its own
                // positions and pushes the later ones on.
                final Intent intent = new Intent(getApplicationContext(), ExamPage15.class);
                intent.putStringArrayListExtra("respuestas", getIntent().getStringArrayListExtra("respuestas"));
                startActivity(intent);
            }
        });

        final ImageButton rightflecha = (ImageButton) findViewById(R.id.rightflecha);

        rightflecha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedCount = 0;

                // The list must exist and have 30 or more entries; otherwise add(30, ...) throws
                // and the handler stops before navigating.
                ArrayList<String>respuestas = getIntent().getStringArrayListExtra("respuestas");

                CheckBox A = (CheckBox)findViewById(R.id.checkBox);

                if (A.isChecked()){
                    // Later ticks in this block push this letter on: A and D ticked give D at 30
                    // and A at 31.
                    respuestas.add(30,"A");
                    selectedCount++;
                }

                CheckBox B = (CheckBox)findViewById(R.id.checkBox2);

                if (B.isChecked()){
                    respuestas.add(30,"B");
                    selectedCount++;
                }


                CheckBox C = (CheckBox)findViewById(R.id.checkBox3);

                if (C.isChecked()){
                    respuestas.add(30,"C");
                    selectedCount++;
                }


                CheckBox D = (CheckBox)findViewById(R.id.checkBox4);

                if (D.isChecked()){
                    respuestas.add(30,"D");
                    selectedCount++;

                }

                // Zero or several ticks put "E" at 30 in front of the letters, and the count then
                // stands at 1, as after a single tick.
                if (selectedCount != 1){
                    respuestas.add(30,"E");
                    // Setting 1 here is what makes the test below mean "one tick in the second
                    // block", whatever happened above.
                    selectedCount = 1;
                }


                CheckBox A2 = (CheckBox)findViewById(R.id.checkBox5);

                if (A2.isChecked()){
                    // Several ticks in the first block leave its letters from 31 onward, so this
                    // goes in front of them: A and C above plus B here give E, B, C, A from 30.
                    respuestas.add(31,"A");
                    selectedCount++;
                }

                CheckBox B2 = (CheckBox)findViewById(R.id.checkBox6);

                if (B2.isChecked()){
                    respuestas.add(31,"B");
                    selectedCount++;
                }


                CheckBox C2 = (CheckBox)findViewById(R.id.checkBox7);

                if (C2.isChecked()){
                    respuestas.add(31,"C");
                    selectedCount++;
                }


                CheckBox D2 = (CheckBox)findViewById(R.id.checkBox8);

                if (D2.isChecked()){
                    respuestas.add(31,"D");
                    selectedCount++;

                }

                // A single tick here brings the count from 1 to 2; no tick or two or more ticks
                // leave another value and add "E" at 31.
                if (selectedCount != 2){
                    respuestas.add(31,"E");
                    selectedCount = 0;

                }


                // Prints indices 0 to 31; both blocks added at least one entry each, so a list of
                // 30 now has at least 32.
                for (int i = 0; i <= 31; i++){
                    System.out.println("respuestas" + i + "/" + respuestas.get(i));
                }


                final Intent intent = new Intent(getApplicationContext(), ExamPage17.class);
                // ExamPage17 starts its inserts at 32, after the entries added on this page.
                intent.putStringArrayListExtra("respuestas", respuestas);
                startActivity(intent);
            }

        });


        // Initialises the ads library with the app id resource before the banner request.
        MobileAds.initialize(this, getString(R.string.ad_app_id));

        this.adView = (AdView) this.findViewById(R.id.adView);

        AdRequest adRequestintad = new AdRequest.Builder().build();

        // Loads the layout's banner with a default request.
        adView.loadAd(adRequestintad);

    }


}
