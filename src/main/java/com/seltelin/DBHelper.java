/*
 * Keeps a cricket league's match schedule, points table and yearly history in a local SQLite
 * database whose three tables are created when the database file is first made. Each insert method
 * writes one row from string arguments. Each display method reads every value of one named column
 * of one table into an array. Both kinds open the database themselves and close it before
 * returning, so callers need no setup or teardown.
 */
package com.seltelin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper
{
	public DBHelper(Context ctx) 
	{
		// Version 1 with no cursor factory; onCreate runs only when this database file does not
		// yet exist, so later schema edits do not reach installed copies.
		super(ctx, "CricketLeagueOfIndia", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		// Every column is TEXT except MatchId, so wins, points and dates compare and sort as
		// strings unless cast.
		db.execSQL("CREATE TABLE Schedule(MatchId INTEGER,Grp TEXT,Team1 TEXT,Team2 TEXT,sDate TEXT,sTime TEXT,sVenue TEXT,Result TEXT)");
		db.execSQL("CREATE TABLE PointTable(Team TEXT,Won TEXT,Tied TEXT,Nrr TEXT,Lost TEXT,Nr TEXT,Pl TEXT,Pts TEXT,Remarks TEXT)");
		db.execSQL("CREATE TABLE History(Year TEXT,Winner TEXT,WinnerScore TEXT,RunnerUp TEXT,RunnerUpScore TEXT,hVenue TEXT,hResult TEXT)");
	}
	
	public long insertSchedule(String MatchId,String Team1,String Team2,String Date,String Time,String Venue,String Result)
	{
		long l;
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues cv=new ContentValues();
		cv.put("MatchId", MatchId);
		cv.put("Team1",Team1);
		cv.put("Team2",Team2);
		cv.put("sDate",Date);
		cv.put("sTime",Time);
		cv.put("sVenue",Venue);
		cv.put("Result",Result);
		// insert returns the new row id, or -1 if the row could not be written; the INTEGER
		// affinity stores numeric MatchId text such as "12" as the number 12.
		l=db.insert("Schedule", null, cv);
		db.close(); 
		return l;
	}
	
	public long insertPointTable(String Team,String Won,String Lost,String Tied,String Nr,String Nrr,String Pl,String Pts,String Remarks)
	{
		long l;
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues cv=new ContentValues();
		cv.put("Team",Team);
		cv.put("Tied",Tied);
		cv.put("Nrr",Nrr);
		cv.put("Won",Won);
		cv.put("Lost",Lost);
		cv.put("Nr",Nr);
		cv.put("Pl",Pl);
		cv.put("Pts",Pts);
		cv.put("Remarks", Remarks);
		l=db.insert("PointTable", null, cv);
		db.close(); 
		return l;
	}
	
	public long insertHistory(String Year,String Winner,String WinnerScore,String RunnerUp,String RunnerUpScore,String Venue,String Result)
	{
		long l;
		SQLiteDatabase db=this.getWritableDatabase();
		ContentValues cv=new ContentValues();
		cv.put("Year",Year);
		cv.put("Winner",Winner);
		cv.put("WinnerScore",WinnerScore);
		cv.put("RunnerUp",RunnerUp);
		cv.put("RunnerUpScore",RunnerUpScore);
		cv.put("hVenue",Venue);
		cv.put("hResult",Result);
		l=db.insert("History", null, cv);
		db.close(); 
		return l;
	}

	public String[] displaySchedule(String cols)
	{
		Cursor c;
		SQLiteDatabase db=getReadableDatabase();
		// cols is a single column name, so each row's value sits at index 0; no order is given, so
		// rows come back in whatever order SQLite returns, and an empty table yields a zero-length
		// array.
		c=db.query("Schedule", new String[]{cols}, null, null, null, null, null);
		int n = c.getCount();
		String data[] = new String[n];
		if(c.getCount()>0)
		{
			int i = 0;
			c.moveToFirst();
			// n counts the remaining rows while i fills the array, so 3 rows fill data[0] to
			// data[2].
			while(n>0)
			{
				data[i] = c.getString(0);
				c.moveToNext();
				n--;
				i++;
			}
		}
		c.close();
		db.close();
		return data;
	}
	
	public String[] displayPointTable(String cols)
	{
		Cursor c;
		SQLiteDatabase db=getReadableDatabase();
		// Same single-column read as displaySchedule, over PointTable.
		c=db.query("PointTable", new String[]{cols}, null, null, null, null, null);
		int n = c.getCount();
		String data[] = new String[n];
		if(c.getCount()>0)
		{
			int i = 0;
			c.moveToFirst();
			while(n>0)
			{
				data[i] = c.getString(0);
				c.moveToNext();
				n--;
				i++;
			}
		}
		c.close();
		db.close();
		return data;
	}
	
	public String[] displayHistory(String cols)
	{
		Cursor c;
		SQLiteDatabase db=getReadableDatabase();
		// Same single-column read as displaySchedule, over History.
		c=db.query("History", new String[]{cols}, null, null, null, null, null);
		int n = c.getCount();
		String data[] = new String[n];
		if(c.getCount()>0)
		{
			int i = 0;
			c.moveToFirst();
			while(n>0)
			{
				data[i] = c.getString(0);
				c.moveToNext();
				n--;
				i++;
			}
		}
		c.close();
		db.close();
		return data;
	}

	// Deletes all rows; the table itself is kept.
	public void clearTable(String tableName)
	{
		SQLiteDatabase db=getWritableDatabase();
		// tableName must name an existing table, or execSQL throws SQLException.
		db.execSQL("Delete from "+ tableName);
	}

	/**
	 * Empty, so raising the version passed to super leaves the existing tables and rows as they
	 * are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
