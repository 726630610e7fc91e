/*
 * Adapts seven parallel string arrays into rows of a season-history list. The constructor stores
 * the arrays and hands Year to ArrayAdapter, so the number of rows is the length of Year. For each
 * row, getView reads the same index from every array to fill one newly inflated row. Each array
 * must have at least as many entries as Year, and every Winner and RunnerUp entry must be
 * non-null, because both are checked with equalsIgnoreCase. Winner and runner-up names are matched
 * against ten names, each tied to its own color resource; any other name keeps the layout's text
 * color.
 */
package com.seltelin;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

public class ViewHistory extends ArrayAdapter<String> {
	
	/**
	 * An Activity rather than a plain Context is kept because getView needs both its
	 * getLayoutInflater and its getResources.
	 */
	private final Activity context;
	private String[] Year=null;
	private String[] Winner=null;
	private String[] WinnerScore=null;
	private String[] RunnerUp=null;
	private String[] RunnerUpScore=null;
	private String[] Venue=null;
	private String[] Result=null;
	
	
	public ViewHistory(Activity context, String[] Year, String[] Winner, String[] WinnerScore, String[] RunnerUp,
			String[] RunnerUpScore, String[] Venue, String[] Result) {
		// Only Year reaches the base adapter, so its length sets getCount; the rows themselves are
		// built by the overridden getView.
		super(context, R.layout.fragment_schedule, Year);
		this.context=context;
		// The arrays are stored by reference, so changes a caller makes to them show up the next
		// time a row is drawn.
		this.Year=Year;
		this.Winner=Winner;
		this.WinnerScore=WinnerScore;
		this.RunnerUp=RunnerUp;
		this.RunnerUpScore=RunnerUpScore;
		this.Venue=Venue;
		this.Result=Result;
	}
	@Override
	public View getView(int position, View view, ViewGroup parent)
    {
		LayoutInflater inflater=context.getLayoutInflater();
		// A new row is inflated on every call with a null parent, so the attachToRoot flag has no
		// effect and the row comes back unattached for the list to add.
		View rowView=inflater.inflate(R.layout.fragment_history, null,true);
		
		 // Each cast assumes the view with that id in fragment_history has that type; a mismatch
		 // throws ClassCastException when the row is built.
		 Button btnYear= (Button) rowView.findViewById(R.id.btnYear);
		 TextView tvWinner= (TextView) rowView.findViewById(R.id.tvWinner);
		 TextView tvRunnerUp= (TextView) rowView.findViewById(R.id.tvRunnerUp);
		 TextView tvWinnerScore= (TextView) rowView.findViewById(R.id.tvWinnerScore);
		 TextView tvRunnerUpScore= (TextView) rowView.findViewById(R.id.tvRunnerUpScore);
		 TextView tvVenue= (TextView) rowView.findViewById(R.id.tvVenue);
		 TextView tvResult= (TextView) rowView.findViewById(R.id.tvResult);
			
		 // All seven arrays are read at the same position, so entry i of each must describe the
		 // same row; a shorter array throws ArrayIndexOutOfBoundsException at its first missing
		 // index.
		 btnYear.setText(Year[position]);
		 tvWinner.setText(Winner[position]);
		 tvWinnerScore.setText(WinnerScore[position]);
		 tvRunnerUp.setText(RunnerUp[position]);
		 tvRunnerUpScore.setText(RunnerUpScore[position]);
		 tvVenue.setText(Venue[position]);
		 tvResult.setText(Result[position]);
			
			// The match ignores case, so "mumbai" and "MUMBAI" both get color_mum. Because the
			// TextView is freshly inflated, an unmatched name cannot inherit a color left over
			// from another row.
			if(Winner[position].equalsIgnoreCase("Gujarat"))
				tvWinner.setTextColor(context.getResources().getColor(R.color.color_guj));
			else if(Winner[position].equalsIgnoreCase("Mumbai"))
				tvWinner.setTextColor(context.getResources().getColor(R.color.color_mum));
			else if(Winner[position].equalsIgnoreCase("Pune"))
				tvWinner.setTextColor(context.getResources().getColor(R.color.color_pun));
			else if(Winner[position].equalsIgnoreCase("Kolkata"))
				tvWinner.setTextColor(context.getResources().getColor(R.color.color_kol));
			else if(Winner[position].equalsIgnoreCase("Delhi"))
				tvWinner.setTextColor(context.getResources().getColor(R.color.color_del));
			else if(Winner[position].equalsIgnoreCase("Punjab"))
				tvWinner.setTextColor(context.getResources().getColor(R.color.color_pnb));
			else if(Winner[position].equalsIgnoreCase("Bangalore"))
				tvWinner.setTextColor(context.getResources().getColor(R.color.color_ban));
			else if(Winner[position].equalsIgnoreCase("Hyderabad"))
				tvWinner.setTextColor(context.getResources().getColor(R.color.color_had));
			else if(Winner[position].equalsIgnoreCase("Chennai"))
				tvWinner.setTextColor(context.getResources().getColor(R.color.color_chn));
			else if(Winner[position].equalsIgnoreCase("Rajasthan"))
				tvWinner.setTextColor(context.getResources().getColor(R.color.color_raj));
			
			
			// This uses the same ten-name color mapping as Winner, applied to the runner-up.
			if(RunnerUp[position].equalsIgnoreCase("Gujarat"))
				tvRunnerUp.setTextColor(context.getResources().getColor(R.color.color_guj));
			else if(RunnerUp[position].equalsIgnoreCase("Mumbai"))
				tvRunnerUp.setTextColor(context.getResources().getColor(R.color.color_mum));
			else if(RunnerUp[position].equalsIgnoreCase("Pune"))
				tvRunnerUp.setTextColor(context.getResources().getColor(R.color.color_pun));
			else if(RunnerUp[position].equalsIgnoreCase("Kolkata"))
				tvRunnerUp.setTextColor(context.getResources().getColor(R.color.color_kol));
			else if(RunnerUp[position].equalsIgnoreCase("Delhi"))
				tvRunnerUp.setTextColor(context.getResources().getColor(R.color.color_del));
			else if(RunnerUp[position].equalsIgnoreCase("Punjab"))
				tvRunnerUp.setTextColor(context.getResources().getColor(R.color.color_pnb));
			else if(RunnerUp[position].equalsIgnoreCase("Bangalore"))
				tvRunnerUp.setTextColor(context.getResources().getColor(R.color.color_ban));
			else if(RunnerUp[position].equalsIgnoreCase("Hyderabad"))
				tvRunnerUp.setTextColor(context.getResources().getColor(R.color.color_had));
			else if(RunnerUp[position].equalsIgnoreCase("Chennai"))
				tvRunnerUp.setTextColor(context.getResources().getColor(R.color.color_chn));
			else if(RunnerUp[position].equalsIgnoreCase("Rajasthan"))
				tvRunnerUp.setTextColor(context.getResources().getColor(R.color.color_raj));
			
		 // The returned row is always the one inflated above; the view argument passed in is never
		 // used.
		 return rowView;
    }

}
