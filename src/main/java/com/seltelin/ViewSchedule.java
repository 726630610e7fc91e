/*
 * Renders a match schedule from seven parallel string arrays, one match per row. MatchId is handed
 * to ArrayAdapter, so its length sets the row count. getView inflates a new row and turns match
 * ids 57 to 60 into playoff labels and all other ids into "Match n". It shows the date button only
 * when the date differs from the previous row's, so rows should arrive grouped by date. It also
 * hides an empty result and colors both team names from eight case-insensitive name matches. Every
 * array must be at least as long as MatchId, with no null entries in the fields that are compared.
 */
package com.seltelin;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

public class ViewSchedule extends ArrayAdapter<String>
{
	private final Activity context;
	private String[] MatchId=null;
	private String[] Team1=null;
	private String[] Team2=null;
	private String[] Date=null;
	private String[] Time=null;
	private String[] Venue=null;
	private String[] Result=null;
	
	public ViewSchedule(Activity context, String[] MatchId, String[] Team1,
			String[] Team2, String[] Date, String[] Time, String[] Venue, String[] Result)
	{
		// MatchId's length sets getCount.
		super(context, R.layout.fragment_schedule, MatchId);
		this.context=context;
		this.MatchId=MatchId;
		this.Team1=Team1;
		this.Team2=Team2;
		this.Date=Date;
		this.Time=Time;
		this.Venue=Venue;
		this.Result=Result;
		
	}
	
	@Override
    public View getView(int position, View view, ViewGroup parent)
    {
		LayoutInflater inflater=context.getLayoutInflater();
		// A new row is inflated for each position, so every view below starts from the layout's
		// defaults.
		View rowView=inflater.inflate(R.layout.fragment_schedule, null,true);

		TextView tvTeam1= (TextView) rowView.findViewById(R.id.tvTeam1);
		TextView tvTeam2= (TextView) rowView.findViewById(R.id.tvTeam2);
		TextView tvMatchId= (TextView) rowView.findViewById(R.id.tvMatch);
		TextView tvVenue= (TextView) rowView.findViewById(R.id.tvVenue);
		TextView tvTime= (TextView) rowView.findViewById(R.id.tvTime);
		TextView tvResult= (TextView) rowView.findViewById(R.id.tvResult);
		Button btnDate= (Button) rowView.findViewById(R.id.btnDate);
		
		tvTeam1.setText(Team1[position]);
		tvTeam2.setText(Team2[position]);
		
		// Ids are trimmed before comparison, so " 57" still becomes "Qualifier 1", but the
		// fallback uses the untrimmed id, so " 12" shows as "Match  12".
		if(MatchId[position].trim().equalsIgnoreCase("57"))
		{
			tvMatchId.setText("Qualifier 1");
		}
		else if(MatchId[position].trim().equalsIgnoreCase("58"))
		{
			tvMatchId.setText("Eliminator");
		}
		else if(MatchId[position].trim().equalsIgnoreCase("59"))
		{
			tvMatchId.setText("Qualifier 2");
		}
		else if(MatchId[position].trim().equalsIgnoreCase("60"))
		{
			tvMatchId.setText("Final");
		}
		else
			tvMatchId.setText("Match "+MatchId[position]);
		
		// The date text is always set, even when the button is about to be hidden.
		btnDate.setText(Date[position]);
		
		// hide the date header when it repeats the previous row's date
		if(position!=0) 
		{
			// With dates A, A, B, the button shows on rows 0 and 2 only. Only the row directly
			// before is checked, and the comparison is exact and case-sensitive, so a date that
			// returns after a different one is shown again.
			if(Date[position].equals(Date[position-1]))
				btnDate.setVisibility(View.GONE);
		}
		
		tvVenue.setText(Venue[position]);
		tvTime.setText(Time[position]);
		
		// Blank or space-only results hide the line; comparing with an empty string ignoring case
		// behaves the same as a plain equals.
		if(Result[position].trim().equalsIgnoreCase(""))
			tvResult.setVisibility(View.GONE);
		else
		{
			tvResult.setVisibility(View.VISIBLE);
			tvResult.setText(Result[position]);
		}
		
		// A name outside these eight keeps the layout's text color.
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
		
		
		// Team2 uses the same eight-name mapping as Team1, checked on its own, so the two names in
		// a row can get different colors.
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
		
		
		// The view argument is never reused; each call returns the row built above.
		return rowView;
    }
}
