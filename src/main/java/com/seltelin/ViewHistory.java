package com.seltelin;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

/**
 * Adapter for the season history list. Every array is read at the same row index, and the row
 * count comes from Year, so each other array must hold at least Year.length entries or getView
 * throws ArrayIndexOutOfBoundsException.
 */
public class ViewHistory extends ArrayAdapter<String> {
	
	private final Activity context;
	private String[] Year=null;
	private String[] Team1=null;
	private String[] WinnerScore=null;
	private String[] Team2=null;
	private String[] RunnerUpScore=null;
	private String[] Venue=null;
	private String[] Result=null;
	
	
	public ViewHistory(Activity context, String[] Year, String[] Team1, String[] WinnerScore, String[] Team2,
			String[] RunnerUpScore, String[] Venue, String[] Result) {
		// Year sets the item count. getView inflates its own row layout, so the layout id passed
		// here is not used to build the rows.
		super(context, R.layout.fragment_schedule, Year);
		this.context=context;
		this.Year=Year;
		this.Team1=Team1;
		this.WinnerScore=WinnerScore;
		this.Team2=Team2;
		this.RunnerUpScore=RunnerUpScore;
		this.Venue=Venue;
		this.Result=Result;
	}
	@Override
	public View getView(int position, View view, ViewGroup parent)
    {
		LayoutInflater inflater=context.getLayoutInflater();
		// A new row is inflated on every call and the recycled view is ignored. Nothing carries
		// over from an earlier row, so any view this method leaves alone keeps its layout default.
		View rowView=inflater.inflate(R.layout.fragment_history, null,true);
		
		 Button btnYear= (Button) rowView.findViewById(R.id.btnYear);
		 // The winner and runner-up views show Team1 and Team2. The arrays are not named after the
		 // view ids.
		 TextView tvTeam1= (TextView) rowView.findViewById(R.id.tvWinner);
		 TextView tvTeam2= (TextView) rowView.findViewById(R.id.tvRunnerUp);
		 TextView tvWinnerScore= (TextView) rowView.findViewById(R.id.tvWinnerScore);
		 TextView tvRunnerUpScore= (TextView) rowView.findViewById(R.id.tvRunnerUpScore);
		 TextView tvVenue= (TextView) rowView.findViewById(R.id.tvVenue);
		 TextView tvResult= (TextView) rowView.findViewById(R.id.tvResult);
			
		 btnYear.setText(Year[position]);
		 tvTeam1.setText(Team1[position]);
		 tvWinnerScore.setText(WinnerScore[position]);
		 tvTeam2.setText(Team2[position]);
		 tvRunnerUpScore.setText(RunnerUpScore[position]);
		 tvVenue.setText(Venue[position]);
		 tvResult.setText(Result[position]);
			
			// Team names are matched ignoring case but without trimming, so "MUMBAI" gets
			// color_mum and "Mumbai " gets no color. A null name throws NullPointerException. A
			// name outside these ten keeps the layout's default color.
			if(Team1[position].equalsIgnoreCase("Gujarat"))
				tvTeam1.setTextColor(context.getResources().getColor(R.color.color_guj));
			else if(Team1[position].equalsIgnoreCase("Mumbai"))
				tvTeam1.setTextColor(context.getResources().getColor(R.color.color_mum));
			else if(Team1[position].equalsIgnoreCase("Pune"))
				tvTeam1.setTextColor(context.getResources().getColor(R.color.color_pun));
			else if(Team1[position].equalsIgnoreCase("Kolkata"))
				tvTeam1.setTextColor(context.getResources().getColor(R.color.color_kol));
			else if(Team1[position].equalsIgnoreCase("Delhi"))
				tvTeam1.setTextColor(context.getResources().getColor(R.color.color_del));
			else if(Team1[position].equalsIgnoreCase("Punjab"))
				tvTeam1.setTextColor(context.getResources().getColor(R.color.color_pnb));
			else if(Team1[position].equalsIgnoreCase("Bangalore"))
				tvTeam1.setTextColor(context.getResources().getColor(R.color.color_ban));
			else if(Team1[position].equalsIgnoreCase("Hyderabad"))
				tvTeam1.setTextColor(context.getResources().getColor(R.color.color_had));
			else if(Team1[position].equalsIgnoreCase("Chennai"))
				tvTeam1.setTextColor(context.getResources().getColor(R.color.color_chn));
			else if(Team1[position].equalsIgnoreCase("Rajasthan"))
				tvTeam1.setTextColor(context.getResources().getColor(R.color.color_raj));
			
			
			// This uses the same ten-name color mapping as Team1, applied to the runner-up.
			if(Team2[position].equalsIgnoreCase("Gujarat"))
				tvTeam2.setTextColor(context.getResources().getColor(R.color.color_guj));
			else if(Team2[position].equalsIgnoreCase("Mumbai"))
				tvTeam2.setTextColor(context.getResources().getColor(R.color.color_mum));
			else if(Team2[position].equalsIgnoreCase("Pune"))
				tvTeam2.setTextColor(context.getResources().getColor(R.color.color_pun));
			else if(Team2[position].equalsIgnoreCase("Kolkata"))
				tvTeam2.setTextColor(context.getResources().getColor(R.color.color_kol));
			else if(Team2[position].equalsIgnoreCase("Delhi"))
				tvTeam2.setTextColor(context.getResources().getColor(R.color.color_del));
			else if(Team2[position].equalsIgnoreCase("Punjab"))
				tvTeam2.setTextColor(context.getResources().getColor(R.color.color_pnb));
			else if(Team2[position].equalsIgnoreCase("Bangalore"))
				tvTeam2.setTextColor(context.getResources().getColor(R.color.color_ban));
			else if(Team2[position].equalsIgnoreCase("Hyderabad"))
				tvTeam2.setTextColor(context.getResources().getColor(R.color.color_had));
			else if(Team2[position].equalsIgnoreCase("Chennai"))
				tvTeam2.setTextColor(context.getResources().getColor(R.color.color_chn));
			else if(Team2[position].equalsIgnoreCase("Rajasthan"))
				tvTeam2.setTextColor(context.getResources().getColor(R.color.color_raj));
			
		 return rowView;
    }

}
