/*
 * Shows a vertical list by attaching an Adapter to the layout's RecyclerView; the rows and their
 * count come from Adapter, which MainScreenTest expects to give 30 days.
 */
package ar.BrabeTo.SalatiPro.SalatiFirst;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Lists the Ramadan calendar, one row per day through Adapter.
 */
public class RamzamTimeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramzam_time);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new Adapter());
    }
}
