package com.teldetra.forwa.electwizard;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Extends AppCompatActivity, so it must run under a Theme.AppCompat-based theme; otherwise Android
 * throws IllegalStateException when the activity is created.
 */
public class MainActivity extends AppCompatActivity {



    /**
     * Static, so every instance shares this one reference, and it outlives any single activity
     * instance. It stays null until something assigns it.
     */
    public static Activity ma;
    private static final int myNotificationId = 1;
    /**
     * Also static and null until assigned. Whichever instance is stored last is the one all
     * readers see.
     */
    static MainActivity theMainActivity;
    public ImageView backButton;
    private int holdMainScore;


    /**
     * The references start as null and fragment_checker starts at 0, so any use before assignment
     * must allow for those defaults.
     */
    SharedPreferences getSoundPrefs1; private int fragment_checker; private MediaPlayer buttonCliclkSound;


    /**
     * Java sets every one of these ints to 0. A score that was never loaded therefore reads the
     * same as a genuine score of zero.
     */
    private int mainScoreFromAllmcqAct, mainScoreFromAllSixGameAct, mainScoreFromAllSymMCQGameAct, mainScoreFromAllSymSixGameAct, returnAllSymMCQGameBestScore, returnAllSymSixGameBestScore, mainScoreFroml1SymMCQGameAct, mainScoreFroml1SymSixGameAct, mainScoreFroml2SymMCQGameAct, mainScoreFroml2SymSixGameAct, mainScoreFroml3SymMCQGameAct, mainScoreFroml3SymSixGameAct, mainScoreFroml2mcqAct, mainScoreFroml3mcqAct, mainScoreFroml2comSixGameAct, mainScoreFroml3SixGameAct;

    /**
     * These also default to 0, so a best-score field that was never filled looks like a recorded
     * best of zero.
     */
    private int returnl1ComMCQGameBestScore, returnl2ComMCQGameBestScore, returnl3ComMCQGameBestScore, returnL1ComTimeGameBestScore, returnL2ComTimeGameBestScore, returnL3ComTimeGameBestScore, returnL2ComSixGameBestScore, returnL3ComSixGameBestScore, returnl1SymMCQGameBestScore, returnl2SymMCQGameBestScore, returnl3SymMCQGameBestScore, returnL1SymTimeGameBestScore, returnL2SymTimeGameBestScore, returnL3SymTimeGameBestScore, returnL1SymSixGameBestScore, returnL2SymSixGameBestScore, returnL3SymSixGameBestScore, returnAllComMCQGameBestScore, returnAllComTimeGameBestScore, returnAllComSixGameBestScore, returnAllSymTimeGameBestScore, l1mcqBestScoresPrefs, l1ComMCQIntentScores, l1ComMCQGameProgressScoreFromIntent, l1ComMCQGameProgressScoresFromPrefs, l1ComMCQGameBestValuefromPrefs, l2ComMCQGameProgressScoreFromIntent, l2ComMCQGameProgressScoresFromPrefs, l2ComMCQGameBestValuefromPrefs, l3ComMCQGameProgressScoreFromIntent, l3ComMCQGameProgressScoresFromPrefs, l3ComMCQGameBestValuefromPrefs, l1ComtimeGameProgressScoreFromIntent, l1ComtimeGameProgressScoresFromPrefs, l1ComtimeGameBestValuefromPrefs, l2ComtimeGameProgressScoreFromIntent, l2ComtimeGameProgressScoresFromPrefs, l2ComtimeGameBestValuefromPrefs, l3ComtimeGameProgressScoreFromIntent, l3ComtimeGameProgressScoresFromPrefs, l3ComtimeGameBestValuefromPrefs, l1ComSixGameIntentScores, l2ComSixGameProgressScoreFromIntent, l2ComSixGameProgressScoresFromPrefs, l2ComSixGameBestValuefromPrefs, l3ComSixGameProgressScoreFromIntent, l3ComSixGameProgressScoresFromPrefs, l3ComSixGameBestValuefromPrefs, l1SymMCQGameProgressScoreFromIntent, l1SymMCQGameProgressScoresFromPrefs, l1SymMCQGameBestValuefromPrefs, l2SymMCQGameProgressScoreFromIntent, l2SymMCQGameProgressScoresFromPrefs, l2SymMCQGameBestValuefromPrefs, l3SymMCQGameProgressScoreFromIntent, l3SymMCQGameProgressScoresFromPrefs, l3SymMCQGameBestValuefromPrefs, l1SymtimeGameProgressScoreFromIntent, l1SymtimeGameProgressScoresFromPrefs, l1SymtimeGameBestValuefromPrefs, l2SymtimeGameProgressScoreFromIntent, l2SymtimeGameProgressScoresFromPrefs, l2SymtimeGameBestValuefromPrefs, l3SymtimeGameProgressScoreFromIntent, l3SymtimeGameProgressScoresFromPrefs, l3SymtimeGameBestValuefromPrefs, l1SymSixGameProgressScoreFromIntent, l1SymSixGameProgressScoresFromPrefs, l1SymSixGameBestValuefromPrefs, l2SymSixGameProgressScoreFromIntent, l2SymSixGameProgressScoresFromPrefs, l2SymSixGameBestValuefromPrefs, l3SymSixGameProgressScoreFromIntent, l3SymSixGameProgressScoresFromPrefs, l3SymSixGameBestValuefromPrefs, allComMCQGameProgressScoreFromIntent, allComMCQGameProgressScoresFromPrefs, allComMCQGameBestValuefromPrefs, allComtimeGameProgressScoreFromIntent, allComtimeGameProgressScoresFromPrefs, allComtimeGameBestValuefromPrefs, allComSixGameProgressScoreFromIntent, allComSixGameProgressScoresFromPrefs, allComSixGameBestValuefromPrefs, allSymMCQGameProgressScoreFromIntent, allSymMCQGameProgressScoresFromPrefs, allSymMCQGameBestValuefromPrefs, allSymtimeGameProgressScoreFromIntent, allSymtimeGameProgressScoresFromPrefs, allSymtimeGameBestValuefromPrefs, allSymSixGameProgressScoreFromIntent, allSymSixGameProgressScoresFromPrefs, allSymSixGameBestValuefromPrefs, sixGameBestValuefromPrefs, sixGameProgressScoreFromIntent, sixGameProgressScoresFromPrefs, returnSixGameBestScore;



}
