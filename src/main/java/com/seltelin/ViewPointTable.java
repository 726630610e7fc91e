/*
 * Fills a points-table list from nine parallel string arrays, one team per row. Team is handed to
 * ArrayAdapter, so its length is the row count, and every other array must have at least that many
 * entries. getView inflates a new row and shows eight extra labels only on row 0, so the first row
 * also serves as the table header. It hides the remarks line when a team's remark is blank, and
 * colors the team name from eight case-insensitive name matches.
 */
package com.seltelin;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ViewPointTable extends ArrayAdapter<String>
{
	private final Activity context;
	private String[] Team=null;
	private String[] WON=null;
	private String[] Lost=null;
	private String[] Tied=null;
	private String[] Nr=null;
	private String[] Nrr=null;
	private String[] PL=null;
	private String[] PTS=null;
	private String[] Remarks=null;
	
	public ViewPointTable(Activity context,String[] Team, String[] WON, 
			String[] Lost, String[] Tied, String[] Nr, String[] Nrr, 
			String[] PL, String[] PTS, String[] Remarks)
	{
		// Team's length sets getCount, so it decides how many rows are drawn.
		super(context, R.layout.fragment_point_table, Team);
		this.context=context;
		this.Team=Team;
		this.WON=WON;
		this.Lost=Lost;
		this.Tied=Tied;
		this.Nr=Nr;
		this.Nrr=Nrr;
		this.PL=PL;
		this.PTS=PTS;
		this.Remarks=Remarks;
	}
	
	@Override
    public View getView(int position, View view, ViewGroup parent)
    {
		LayoutInflater inflater=context.getLayoutInflater();
		// The same layout holds both the header labels and the data cells, which is why every row
		// carries header views that may need hiding.
		View rowView=inflater.inflate(R.layout.fragment_point_table, null,true);

		TextView tvTeam= (TextView) rowView.findViewById(R.id.tvTeam);
		TextView tvWON= (TextView) rowView.findViewById(R.id.tvWON);
		TextView tvLost= (TextView) rowView.findViewById(R.id.tvLost);
		TextView tvNr= (TextView) rowView.findViewById(R.id.tvNR);
		TextView tvPL= (TextView) rowView.findViewById(R.id.tvPL);
		TextView tvPTS= (TextView) rowView.findViewById(R.id.tvPTS);
		TextView tvRemarks= (TextView) rowView.findViewById(R.id.tvRemarks);
		TextView tvTied= (TextView) rowView.findViewById(R.id.tvTide);
		TextView tvNrr= (TextView) rowView.findViewById(R.id.tvNrr);
		
		// These views are looked up only so that rows after the first can hide them; their text is
		// never set from the arrays.
		TextView tv2= (TextView) rowView.findViewById(R.id.textView2);
		TextView tv3= (TextView) rowView.findViewById(R.id.textView3);
		TextView tv4= (TextView) rowView.findViewById(R.id.textView4);
		TextView tv5= (TextView) rowView.findViewById(R.id.textView5);
		TextView tv8= (TextView) rowView.findViewById(R.id.textView8);
		TextView tv9= (TextView) rowView.findViewById(R.id.textView9);
		TextView tv10= (TextView) rowView.findViewById(R.id.textView10);
		TextView tv11= (TextView) rowView.findViewById(R.id.textView11);
		
		
		
		
		// column headers are shown only on the first row
		if(position!=0)
		{
			// GONE rather than INVISIBLE lets later rows collapse the header space instead of
			// leaving a blank band; row 0 keeps them because a freshly inflated row starts with
			// the layout's visibility.
			tv2.setVisibility(View.GONE);
			tv3.setVisibility(View.GONE);
			tv4.setVisibility(View.GONE);
			tv5.setVisibility(View.GONE);
			tv8.setVisibility(View.GONE);
			tv9.setVisibility(View.GONE);
			tv10.setVisibility(View.GONE);
			tv11.setVisibility(View.GONE);
		}
		
		
		// Values are shown exactly as given, with no parsing, so the order of the table and the
		// formatting of numbers are whatever the caller supplied.
		tvTeam.setText(Team[position]);
		tvWON.setText(WON[position]);
		tvLost.setText(Lost[position]);
		tvNr.setText(Nr[position]);
		tvPL.setText(PL[position]);
		tvPTS.setText(PTS[position]);
		tvNrr.setText(Nrr[position]);
		tvTied.setText(Tied[position]);
		
		// Because of the trim, a remark made only of spaces also hides the line; a null remark
		// throws NullPointerException here.
		if(Remarks[position].trim().equals(""))
			tvRemarks.setVisibility(View.GONE);
		else
		{
			// Both branches set visibility, so the state of each row is decided here rather than
			// taken from the layout default.
			tvRemarks.setVisibility(View.VISIBLE);
			tvRemarks.setText(Remarks[position]);
		}
		
		// Only eight names are matched; any other team name keeps the layout's text color.
		if(Team[position].equalsIgnoreCase("Gujarat"))
			tvTeam.setTextColor(context.getResources().getColor(R.color.color_guj));
		else if(Team[position].equalsIgnoreCase("Mumbai"))
			tvTeam.setTextColor(context.getResources().getColor(R.color.color_mum));
		else if(Team[position].equalsIgnoreCase("Pune"))
			tvTeam.setTextColor(context.getResources().getColor(R.color.color_pun));
		else if(Team[position].equalsIgnoreCase("Kolkata"))
			tvTeam.setTextColor(context.getResources().getColor(R.color.color_kol));
		else if(Team[position].equalsIgnoreCase("Delhi"))
			tvTeam.setTextColor(context.getResources().getColor(R.color.color_del));
		else if(Team[position].equalsIgnoreCase("Punjab"))
			tvTeam.setTextColor(context.getResources().getColor(R.color.color_pnb));
		else if(Team[position].equalsIgnoreCase("Bangalore"))
			tvTeam.setTextColor(context.getResources().getColor(R.color.color_ban));
		else if(Team[position].equalsIgnoreCase("Hyderabad"))
			tvTeam.setTextColor(context.getResources().getColor(R.color.color_had));
		
		
		return rowView;
    }
}
