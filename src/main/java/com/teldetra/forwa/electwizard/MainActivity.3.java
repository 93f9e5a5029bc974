package com.teldetra.forwa.electwizard;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the main score plus best and progress scores for the MCQ, Time and Six games at levels 1
 * to 3 in the Com and Sym groups. Only the main score is read from or written to SharedPreferences
 * in this class.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Like every int field here, this starts at 0 until something assigns it.
     */
    private int holdMainScore;
    /**
     * Each game keeps two best-score fields. The return... one backs the String getters, and the
     * ...fromPrefs one backs the int pass... getters. Nothing here keeps the two in step.
     */
    private int returnl1ComMCQGameBestScore;
    private int l1ComMCQGameBestValuefromPrefs;
    private int returnL1ComTimeGameBestScore;
    private int l1ComtimeGameBestValuefromPrefs;
    private int returnSixGameBestScore;
    private int sixGameBestValuefromPrefs;
    private int returnl2ComMCQGameBestScore;
    private int l2ComMCQGameBestValuefromPrefs;
    private int returnL2ComTimeGameBestScore;
    private int l2ComtimeGameBestValuefromPrefs;
    private int returnL2ComSixGameBestScore;
    private int l2ComSixGameBestValuefromPrefs;
    private int returnl3ComMCQGameBestScore;
    private int l3ComMCQGameBestValuefromPrefs;
    private int returnL3ComTimeGameBestScore;
    private int l3ComtimeGameBestValuefromPrefs;
    private int returnL3ComSixGameBestScore;
    private int l3ComSixGameBestValuefromPrefs;
    private int returnl1SymMCQGameBestScore;
    private int l1SymMCQGameBestValuefromPrefs;
    private int returnL1SymTimeGameBestScore;
    private int l1SymtimeGameBestValuefromPrefs;
    private int returnL1SymSixGameBestScore;
    private int l1SymSixGameBestValuefromPrefs;
    private int returnl2SymMCQGameBestScore;
    private int l2SymMCQGameBestValuefromPrefs;
    private int returnL2SymTimeGameBestScore;
    private int l2SymtimeGameBestValuefromPrefs;
    private int returnL2SymSixGameBestScore;
    private int l2SymSixGameBestValuefromPrefs;
    private int returnl3SymMCQGameBestScore;
    private int l3SymMCQGameBestValuefromPrefs;
    /**
     * Progress is split the same way: ...FromIntent backs the String getters, and ...FromPrefs
     * backs the int ones.
     */
    private int l1ComMCQGameProgressScoreFromIntent;
    private int l1ComMCQGameProgressScoresFromPrefs;
    private int l1ComtimeGameProgressScoreFromIntent;
    private int l1ComtimeGameProgressScoresFromPrefs;
    private int sixGameProgressScoreFromIntent;
    private int sixGameProgressScoresFromPrefs;
    private int l2ComMCQGameProgressScoreFromIntent;
    private int l2ComMCQGameProgressScoresFromPrefs;
    private int l2ComtimeGameProgressScoreFromIntent;
    private int l2ComtimeGameProgressScoresFromPrefs;
    private int l2ComSixGameProgressScoreFromIntent;
    private int l2ComSixGameProgressScoresFromPrefs;
    private int l3ComMCQGameProgressScoreFromIntent;
    private int l3ComMCQGameProgressScoresFromPrefs;
    private int l3ComtimeGameProgressScoreFromIntent;
    private int l3ComtimeGameProgressScoresFromPrefs;
    private int l3ComSixGameProgressScoreFromIntent;
    private int l3ComSixGameProgressScoresFromPrefs;
    private int l1SymMCQGameProgressScoreFromIntent;
    private int l1SymMCQGameProgressScoresFromPrefs;
    private int l1SymtimeGameProgressScoreFromIntent;
    private int l1SymtimeGameProgressScoresFromPrefs;
    private int l1SymSixGameProgressScoreFromIntent;
    private int l1SymSixGameProgressScoresFromPrefs;
    private int l2SymMCQGameProgressScoreFromIntent;
    private int l2SymMCQGameProgressScoresFromPrefs;
    private int l2SymtimeGameProgressScoreFromIntent;
    private int l2SymtimeGameProgressScoresFromPrefs;
    private int l2SymSixGameProgressScoreFromIntent;
    private int l2SymSixGameProgressScoresFromPrefs;
    /**
     * Level 3 Sym has only MCQ fields, and its progress has just the FromIntent value with no
     * FromPrefs partner.
     */
    private int l3SymMCQGameProgressScoreFromIntent;

    public void getMainGameScoreShPreferences(){
        SharedPreferences prefs = getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);
        // An absent key yields 0, so a first run and a saved score of 0 look the same.
        holdMainScore = prefs.getInt("key", 0);
    }

    public void putValurInToPreferences(int value){
        // The file name and key must stay identical to those in getMainGameScoreShPreferences, or
        // the reader will miss what is written here.
        SharedPreferences preferences = getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The stored value replaces whatever was there; no comparison with the old score is made.
        editor.putInt("key", value);
        // commit() writes to disk before returning, on the calling thread. Its boolean result is
        // dropped here, so a failed write goes unnoticed.
        editor.commit();
    }

    /**
     * This returns the cached copy. It stays 0 until getMainGameScoreShPreferences runs, and
     * putValurInToPreferences does not refresh it, so re-read after a write to see the new value.
     */
    public int returnMainGameScore(){
        return holdMainScore;
    }

    public int passL1ComMCQGameBestScorsFromPrefs(){
        return l1ComMCQGameBestValuefromPrefs;
    }

    /**
     * This formats returnl1ComMCQGameBestScore, not l1ComMCQGameBestValuefromPrefs, so it can show
     * a different number from passL1ComMCQGameBestScorsFromPrefs. Every String best-score getter
     * below follows the same split.
     */
    public String returnl1ComMCQGameBestValueFromPrefs(){
        return String.valueOf(returnl1ComMCQGameBestScore);
    }

    /**
     * This formats the FromIntent field, while returnl1ComMCQGameProgressFromPrefs returns the
     * separate FromPrefs one. An unset field gives "0" rather than null, since String.valueOf(int)
     * always yields digits.
     */
    public String returnl1ComMCQGameProgressForTV(){
        return String.valueOf(l1ComMCQGameProgressScoreFromIntent);
    }

    public int returnl1ComMCQGameProgressFromPrefs(){
        return l1ComMCQGameProgressScoresFromPrefs;
    }

    public String returnL1ComTimeGameBestValueFromPrefs(){
        return String.valueOf(returnL1ComTimeGameBestScore);
    }

    public int passL1ComTimeGameBestScorsFromPrefs(){
        return l1ComtimeGameBestValuefromPrefs;
    }

    public String returnL1ComTimeGameProgressScoreFromIntent(){
        return String.valueOf(l1ComtimeGameProgressScoreFromIntent);
    }

    public int returnL1ComTimeProgressScoreFromPrefs(){
        return l1ComtimeGameProgressScoresFromPrefs;
    }

    public int passSixGameBestScorsFromPrefs(){
        return sixGameBestValuefromPrefs;
    }

    public String returnSixGameBestValueFromPrefs(){
        return String.valueOf(returnSixGameBestScore);
    }

    public String returnSixGameProgressForTV(){
        return String.valueOf(sixGameProgressScoreFromIntent);
    }

    public int returnSixGameProgressFromPrefs(){
        return sixGameProgressScoresFromPrefs;
    }

    public int passL2ComMCQGameBestScorsFromPrefs(){
        return l2ComMCQGameBestValuefromPrefs;
    }

    public String returnl2ComMCQGameBestValueFromPrefs(){
        return String.valueOf(returnl2ComMCQGameBestScore);
    }

    public String returnl2ComMCQGameProgressForTV(){
        return String.valueOf(l2ComMCQGameProgressScoreFromIntent);
    }

    public int returnl2ComMCQGameProgressFromPrefs(){
        return l2ComMCQGameProgressScoresFromPrefs;
    }

    public String returnL2ComTimeGameBestValueFromPrefs(){
        return String.valueOf(returnL2ComTimeGameBestScore);
    }

    public int passL2ComTimeGameBestScorsFromPrefs(){
        return l2ComtimeGameBestValuefromPrefs;
    }

    public String returnL2ComTimeGameProgressScoreFromIntent(){
        return String.valueOf(l2ComtimeGameProgressScoreFromIntent);
    }

    public int returnL2ComTimeProgressScoreFromPrefs(){
        return l2ComtimeGameProgressScoresFromPrefs;
    }

    public String returnL2ComSixGameBestValueFromPrefs(){
        return String.valueOf(returnL2ComSixGameBestScore);
    }

    public int passL2ComSixGameBestScorsFromPrefs(){
        return l2ComSixGameBestValuefromPrefs;
    }

    public String returnL2ComSixGameProgressScoreFromIntent(){
        return String.valueOf(l2ComSixGameProgressScoreFromIntent);
    }

    public int returnL2ComSixProgressScoreFromPrefs(){
        return l2ComSixGameProgressScoresFromPrefs;
    }


    public int passL3ComMCQGameBestScorsFromPrefs(){
        return l3ComMCQGameBestValuefromPrefs;
    }

    public String returnl3ComMCQGameBestValueFromPrefs(){
        return String.valueOf(returnl3ComMCQGameBestScore);
    }

    public String returnl3ComMCQGameProgressForTV(){
        return String.valueOf(l3ComMCQGameProgressScoreFromIntent);
    }

    public int returnl3ComMCQGameProgressFromPrefs(){
        return l3ComMCQGameProgressScoresFromPrefs;
    }

    public String returnL3ComTimeGameBestValueFromPrefs(){
        return String.valueOf(returnL3ComTimeGameBestScore);
    }

    public int passL3ComTimeGameBestScorsFromPrefs(){
        return l3ComtimeGameBestValuefromPrefs;
    }

    public String returnL3ComTimeGameProgressScoreFromIntent(){
        return String.valueOf(l3ComtimeGameProgressScoreFromIntent);
    }

    public int returnL3ComTimeProgressScoreFromPrefs(){
        return l3ComtimeGameProgressScoresFromPrefs;
    }

    public String returnL3ComSixGameBestValueFromPrefs(){
        return String.valueOf(returnL3ComSixGameBestScore);
    }

    public int passL3ComSixGameBestScorsFromPrefs(){
        return l3ComSixGameBestValuefromPrefs;
    }

    public String returnL3ComSixGameProgressScoreFromIntent(){
        return String.valueOf(l3ComSixGameProgressScoreFromIntent);
    }

    public int returnL3ComSixProgressScoreFromPrefs(){
        return l3ComSixGameProgressScoresFromPrefs;
    }

    public int passL1SymMCQGameBestScorsFromPrefs(){
        return l1SymMCQGameBestValuefromPrefs;
    }

    public String returnl1SymMCQGameBestValueFromPrefs(){
        return String.valueOf(returnl1SymMCQGameBestScore);
    }

    public String returnl1SymMCQGameProgressForTV(){
        return String.valueOf(l1SymMCQGameProgressScoreFromIntent);
    }

    public int returnl1SymMCQGameProgressFromPrefs(){
        return l1SymMCQGameProgressScoresFromPrefs;
    }

    public int passL1SymTimeGameBestScorsFromPrefs(){
        return l1SymtimeGameBestValuefromPrefs;
    }

    public String returnl1SymTimeGameBestValueFromPrefs(){
        return String.valueOf(returnL1SymTimeGameBestScore);
    }

    public String returnl1SymTimeGameProgressForTV(){
        return String.valueOf(l1SymtimeGameProgressScoreFromIntent);
    }

    public int returnl1SymTimeGameProgressFromPrefs(){
        return l1SymtimeGameProgressScoresFromPrefs;
    }

    public String returnL1SymSixGameBestValueFromPrefs(){
        return String.valueOf(returnL1SymSixGameBestScore);
    }

    public int passL1SymSixGameBestScorsFromPrefs(){
        return l1SymSixGameBestValuefromPrefs;
    }

    public String returnL1SymSixGameProgressScoreFromIntent(){
        return String.valueOf(l1SymSixGameProgressScoreFromIntent);
    }

    public int returnL1SymSixProgressScoreFromPrefs(){
        return l1SymSixGameProgressScoresFromPrefs;
    }

    public int passL2SymMCQGameBestScorsFromPrefs(){
        return l2SymMCQGameBestValuefromPrefs;
    }

    public String returnl2SymMCQGameBestValueFromPrefs(){
        return String.valueOf(returnl2SymMCQGameBestScore);
    }

    public String returnl2SymMCQGameProgressForTV(){
        return String.valueOf(l2SymMCQGameProgressScoreFromIntent);
    }

    public int returnl2SymMCQGameProgressFromPrefs(){
        return l2SymMCQGameProgressScoresFromPrefs;
    }

    public int passL2SymTimeGameBestScorsFromPrefs(){
        return l2SymtimeGameBestValuefromPrefs;
    }

    public String returnl2SymTimeGameBestValueFromPrefs(){
        return String.valueOf(returnL2SymTimeGameBestScore);
    }

    public String returnl2SymTimeGameProgressForTV(){
        return String.valueOf(l2SymtimeGameProgressScoreFromIntent);
    }

    public int returnl2SymTimeGameProgressFromPrefs(){
        return l2SymtimeGameProgressScoresFromPrefs;
    }

    public String returnL2SymSixGameBestValueFromPrefs(){
        return String.valueOf(returnL2SymSixGameBestScore);
    }

    public int passL2SymSixGameBestScorsFromPrefs(){
        return l2SymSixGameBestValuefromPrefs;
    }

    public String returnL2SymSixGameProgressScoreFromIntent(){
        return String.valueOf(l2SymSixGameProgressScoreFromIntent);
    }

    public int returnL2SymSixProgressScoreFromPrefs(){
        return l2SymSixGameProgressScoresFromPrefs;
    }

    public int passL3SymMCQGameBestScorsFromPrefs(){
        return l3SymMCQGameBestValuefromPrefs;
    }

    /**
     * Like the other String best getters, this formats returnl3SymMCQGameBestScore rather than
     * l3SymMCQGameBestValuefromPrefs.
     */
    public String returnl3SymMCQGameBestValueFromPrefs(){
        return String.valueOf(returnl3SymMCQGameBestScore);
    }

    public String returnl3SymMCQGameProgressForTV(){
        return String.valueOf(l3SymMCQGameProgressScoreFromIntent);
    }

}
