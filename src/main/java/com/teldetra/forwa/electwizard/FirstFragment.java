/*
 * Builds the app's home menu screen as a fragment. onCreateView inflates the layout, creates two
 * MediaPlayer clips and looks up nine RatingBar views. It then calls the nine rating methods,
 * which read stored best scores through MainActivity.getInstance() and turn each pair of scores
 * into a star count. Next it attaches click listeners to nine menu tiles, each of which swaps a
 * new fragment into R.id.fragmentContainer with slide animations and a back-stack entry, and to
 * three more tiles that open a store page, the settings activity or a share chooser. onDestroyView
 * releases both players and clears their fields.
 */
package com.teldetra.forwa.electwizard;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

public class FirstFragment extends Fragment {
    /**
     * Clickable tile views kept as fields. Each one is looked up in onCreateView and given its own
     * listener that opens one fragment in place of this menu.
     */
    LinearLayout level1Layout;
    LinearLayout level2Layout;
    LinearLayout level3Layout;
    LinearLayout level1symbolLayout;
    LinearLayout level2symbolLayout;
    LinearLayout level3symbolLayout;
    LinearLayout allComponentLayout;
    LinearLayout allSymbolsLayout;
    LinearLayout studyLayout;
    /**
     * Tiles for the store page, share chooser and settings. Unlike the quiz tiles, they leave this
     * fragment and the back button untouched.
     */
    private LinearLayout share_layout_background;
    private LinearLayout rate_layout_background;
    private LinearLayout app_settings_background;
    /**
     * Star bars written by the matching return...Ranting methods. They stay null until
     * onCreateView finds them, so none of those methods may run earlier.
     */
    private RatingBar l1ComponentRating, l2ComponentRating, l3ComponentRating, l1SymbolRating, l2SymbolRating, l3SymbolRating, allComponentRating, allSymbolRating, studyRating;
    /**
     * Host activity captured in onCreateView and later used as the Context for the settings
     * Intent. It is null before onCreateView runs.
     */
    private MainActivity theActivity;
    /**
     * Clips created from raw resources in onCreateView and released in onDestroyView. The fields
     * are nulled after release so a later release call is skipped.
     */
    private MediaPlayer buttonCliclkSound;
    private MediaPlayer backSound;

    public MainActivity mainActivityInstance;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would try to attach it a second time.
        View rootView = inflater.inflate(R.layout.first_fragment_layout, container, false);
        // MediaPlayer.create returns null when the resource cannot be prepared, and the null
        // checks in onDestroyView allow for that.
        buttonCliclkSound = MediaPlayer.create(getActivity(),R.raw.kick2);
        backSound =  MediaPlayer.create(getActivity(),R.raw.kick1);
        l1SymbolRating = rootView.findViewById(R.id.l1sym_rating_bar);
        l2SymbolRating = rootView.findViewById(R.id.l2sym_rating_bar);
        l3SymbolRating = rootView.findViewById(R.id.l3sym_rating_bar);
        l1ComponentRating = rootView.findViewById(R.id.l1com_rating_bar);
        l2ComponentRating = rootView.findViewById(R.id.l2com_rating_bar);
        l3ComponentRating = rootView.findViewById(R.id.l3com_rating_bar);
        allSymbolRating = rootView.findViewById(R.id.all_symbol_rating_bar);
        allComponentRating = rootView.findViewById(R.id.all_com_rating_bar);
        studyRating = rootView.findViewById(R.id.study_rating_bar);

        // These calls must come after the findViewById calls above, because each method calls
        // setRating on its field and would throw NullPointerException while that field is still
        // null. Every comparison inside them calls MainActivity.getInstance() again, so the static
        // instance must already be set at this point.
        returnL1ComponentRanting();
        returnL2ComponentRanting();
        returnL3ComponentRanting();
        returnL1SymbolRanting();
        returnL2SymbolRanting();
        returnL3SymbolRanting();
        returnAllComponentRanting();
        returnAllSymbolRanting();
        returnStudyRanting();

        // The cast throws ClassCastException if any activity other than MainActivity hosts this
        // fragment. theActivity is later the Context for the settings Intent.
        theActivity = (MainActivity) getActivity();

        // Passes index 0 to the activity through its static instance, then hides the back button.
        // Every quiz tile below shows the button again when it opens its screen.
        MainActivity.getInstance().fragmentCheker(0);
        ((MainActivity) getActivity()).backButtonInvisible();


        // Each quiz tile follows the same steps: create a new fragment, begin a transaction, set
        // the animations, replace the container's content, add the change to the back stack,
        // commit, and finally show the back button. Only this tile tags its fragment "testId", so
        // findFragmentByTag can locate it later.
        level1Layout = rootView.findViewById(R.id.level1_background);
        level1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LevelOneComponentFragment levelOneComponentFragment = new LevelOneComponentFragment();
                FragmentManager fragmentManager = getActivity().getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The four animators are enter, exit, popEnter and popExit, in that order. The
                // last two play when the back-stack entry is popped and this menu returns.
                fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out ,R.animator.right_in, R.animator.right_out);
                // replace removes this fragment's view from fragmentContainer. When Back pops the
                // entry, onCreateView runs again, which rebuilds the ratings and the sound clips.
                fragmentTransaction.replace(R.id.fragmentContainer, levelOneComponentFragment, "testId");
                // A null name records the replace without a label. Popping it restores this menu
                // instead of letting Back close the activity.
                fragmentTransaction.addToBackStack(null);
                // commit only schedules the transaction. Calling it after the activity has saved
                // its state throws IllegalStateException.
                fragmentTransaction.commit();
                ((MainActivity) getActivity()).backButtonVisible();
            }
        });

        // Level-two component tile. It runs the same transaction as the level-one tile but adds no
        // tag, so this fragment can't be looked up by tag.
        level2Layout = rootView.findViewById(R.id.level2_background);
        level2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LevelTwoComponentFragment levelTwoComponentFragment = new LevelTwoComponentFragment();
                FragmentManager fragmentManager = getActivity().getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out ,R.animator.right_in, R.animator.right_out);
                fragmentTransaction.replace(R.id.fragmentContainer, levelTwoComponentFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((MainActivity) getActivity()).backButtonVisible();
            }
        });

        // Level-three component tile. A fresh fragment is created on every click, so no state from
        // an earlier visit is carried over.
        level3Layout = rootView.findViewById(R.id.level3_background);
        level3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LevelThreeComponentFragment levelThreeComponentFragment = new LevelThreeComponentFragment();
                FragmentManager fragmentManager = getActivity().getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out ,R.animator.right_in, R.animator.right_out);
                fragmentTransaction.replace(R.id.fragmentContainer, levelThreeComponentFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((MainActivity) getActivity()).backButtonVisible();
            }
        });

        // Level-one symbol tile. It uses the same animations and back-stack handling as the
        // component tiles.
        level1symbolLayout = rootView.findViewById(R.id.level1sysmbol_background);
        level1symbolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LevelOneSymbolFragment levelOneSymbolFragment = new LevelOneSymbolFragment();
                FragmentManager fragmentManager = getActivity().getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out ,R.animator.right_in, R.animator.right_out);
                fragmentTransaction.replace(R.id.fragmentContainer, levelOneSymbolFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((MainActivity) getActivity()).backButtonVisible();
            }
        });

        // Level-two symbol tile. getActivity() is read at click time, so the fragment must still
        // be attached when the tap arrives.
        level2symbolLayout = rootView.findViewById(R.id.level2symbol_background);
        level2symbolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LevelTwoSymbolFragment levelTwoSymbolFragment = new LevelTwoSymbolFragment();
                FragmentManager fragmentManager = getActivity().getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out ,R.animator.right_in, R.animator.right_out);
                fragmentTransaction.replace(R.id.fragmentContainer, levelTwoSymbolFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((MainActivity) getActivity()).backButtonVisible();
            }
        });

        // Level-three symbol tile. The back button is shown only after commit has been scheduled.
        level3symbolLayout = rootView.findViewById(R.id.level3symbol_background);
        level3symbolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LevelThreeSymbolFragment levelThreeSymbolFragment = new LevelThreeSymbolFragment();
                FragmentManager fragmentManager = getActivity().getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out ,R.animator.right_in, R.animator.right_out);
                fragmentTransaction.replace(R.id.fragmentContainer, levelThreeSymbolFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((MainActivity) getActivity()).backButtonVisible();
            }
        });

        // Tile that opens the combined component quiz in the shared container.
        allComponentLayout = rootView.findViewById(R.id.allcomponent_background);
        allComponentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllComponentFragment allComponentFragment = new AllComponentFragment();
                FragmentManager fragmentManager = getActivity().getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out ,R.animator.right_in, R.animator.right_out);
                fragmentTransaction.replace(R.id.fragmentContainer, allComponentFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((MainActivity) getActivity()).backButtonVisible();
            }
        });

        // Tile that opens the combined symbol quiz. It follows the same replace-and-back-stack
        // pattern.
        allSymbolsLayout = rootView.findViewById(R.id.allsymbol_background);
        allSymbolsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllSymbolsFragment allSymbolsFragment = new AllSymbolsFragment();
                FragmentManager fragmentManager = getActivity().getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out ,R.animator.right_in, R.animator.right_out);
                fragmentTransaction.replace(R.id.fragmentContainer, allSymbolsFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((MainActivity) getActivity()).backButtonVisible();
            }
        });

        // Study tile. Its star bar comes from returnStudyRanting, but the navigation itself
        // matches the quiz tiles.
        studyLayout = rootView.findViewById(R.id.study_background);
        studyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StudyFragment studyFragment = new StudyFragment();
                FragmentManager fragmentManager = getActivity().getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.animator.left_in, R.animator.left_out ,R.animator.right_in, R.animator.right_out);
                fragmentTransaction.replace(R.id.fragmentContainer, studyFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                ((MainActivity) getActivity()).backButtonVisible();
            }
        });

        rate_layout_background =  rootView.findViewById(R.id.rate_layout_background);
        rate_layout_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This needs an installed app that handles the market: scheme. If none does,
                // startActivity throws ActivityNotFoundException, which is caught and ignored.
                String marketUri = "market://details?id=" + getActivity().getPackageName();
                // ACTION_VIEW with the market URI lets the system choose an app that handles it.
                // The package name is read on each click, so the link always points at the running
                // build.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(marketUri));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app can open the store link on this device.
                }
            }
        });

        app_settings_background = rootView.findViewById(R.id.app_settings_background);
        app_settings_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses theActivity captured during onCreateView rather than calling getActivity()
                // here. The settings screen is a separate activity, so no fragment back-stack
                // entry is added and the back button is left as it is.
                Intent gotoSettingsActivity = new Intent(theActivity, SettingsActivity.class);
                startActivity(gotoSettingsActivity);

            }
        });


        share_layout_background = rootView.findViewById(R.id.share_layout_background);
        share_layout_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with type text/plain matches any app that accepts plain text. The
                // message ends with a store link built from this app's package name.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, checkout this amazing quiz game for electrical component and their symbols. " + "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                sendIntent.setType("text/plain");
                // createChooser shows the picker with this title on every share, instead of
                // reusing a remembered default app. startActivity is not wrapped in a try here,
                // unlike the rate tile.
                startActivity(Intent.createChooser(sendIntent, "Share with a friend!"));
            }
        });

        return rootView;
    }






    // Maps the stored best scores of the MCQ and six-choice games to a star rating.
    public void returnL1ComponentRanting() {
        // The branches are tested top to bottom and the first match wins. An MCQ best of 10 to 20
        // gives 1 star, 21 to 30 gives 2, 31 to 40 gives 3 and 41 to 50 gives 4, and each of these
        // tiers also accepts a six-choice condition joined by OR. For example, MCQ 35 with
        // six-choice 0 fails the first two tests and ends at 3 stars.
        if ((MainActivity.getInstance().passL1ComMCQGameBestScorsFromPrefs() >= 10 && MainActivity.getInstance().passL1ComMCQGameBestScorsFromPrefs()<= 20)||((MainActivity.getInstance().passSixGameBestScorsFromPrefs()>=3)&&(MainActivity.getInstance().passSixGameBestScorsFromPrefs()>= 3))) {
            l1ComponentRating.setRating(1);

        } else if ((MainActivity.getInstance().passL1ComMCQGameBestScorsFromPrefs() >= 21 && MainActivity.getInstance().passL1ComMCQGameBestScorsFromPrefs() <= 30)||((MainActivity.getInstance().passSixGameBestScorsFromPrefs()>=4)&&(MainActivity.getInstance().passSixGameBestScorsFromPrefs()>= 10))) {
            l1ComponentRating.setRating(2);

        } else if ((MainActivity.getInstance().passL1ComMCQGameBestScorsFromPrefs() >= 31 && MainActivity.getInstance().passL1ComMCQGameBestScorsFromPrefs() <= 40)||((MainActivity.getInstance().passSixGameBestScorsFromPrefs()>=11)&&(MainActivity.getInstance().passSixGameBestScorsFromPrefs()>= 15))) {
            l1ComponentRating.setRating(3);

        } else if ((MainActivity.getInstance().passL1ComMCQGameBestScorsFromPrefs() >= 41 && MainActivity.getInstance().passL1ComMCQGameBestScorsFromPrefs() <= 50)||((MainActivity.getInstance().passSixGameBestScorsFromPrefs()>=15)&&(MainActivity.getInstance().passSixGameBestScorsFromPrefs()>= 25))) {
            l1ComponentRating.setRating(4);

        } else if ((MainActivity.getInstance().passL1ComMCQGameBestScorsFromPrefs() <= 51)&&(MainActivity.getInstance().passSixGameBestScorsFromPrefs()<= 26)) {
            l1ComponentRating.setRating(0);

        } else {
            // MCQ above 51 falls through to 5 stars; for example, MCQ 60 with six-choice 0 fails
            // all five tests.
            l1ComponentRating.setRating(5);
        }
    }

    /**
     * Applies the same ladder as returnL1ComponentRanting to the level-two component scores and
     * writes the result to l2ComponentRating. For example, MCQ 25 with six-choice 2 misses tier
     * one and matches tier two, giving 2 stars.
     */
    public void returnL2ComponentRanting() {
        if ((MainActivity.getInstance().passL2ComMCQGameBestScorsFromPrefs() >= 10 && MainActivity.getInstance().passL2ComMCQGameBestScorsFromPrefs()<= 20)||((MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs()>=3)&&(MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs()>= 3))) {
            l2ComponentRating.setRating(1);

        } else if ((MainActivity.getInstance().passL2ComMCQGameBestScorsFromPrefs() >= 21 && MainActivity.getInstance().passL2ComMCQGameBestScorsFromPrefs() <= 30)||((MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs()>=4)&&(MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs()>= 10))) {
            l2ComponentRating.setRating(2);

        } else if ((MainActivity.getInstance().passL2ComMCQGameBestScorsFromPrefs() >= 31 && MainActivity.getInstance().passL2ComMCQGameBestScorsFromPrefs() <= 40)||((MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs()>=11)&&(MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs()>= 15))) {
            l2ComponentRating.setRating(3);

        } else if ((MainActivity.getInstance().passL2ComMCQGameBestScorsFromPrefs() >= 41 && MainActivity.getInstance().passL2ComMCQGameBestScorsFromPrefs() <= 50)||((MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs()>=15)&&(MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs()>= 25))) {
            l2ComponentRating.setRating(4);

        } else if ((MainActivity.getInstance().passL2ComMCQGameBestScorsFromPrefs() <= 51)&&(MainActivity.getInstance().passL2ComSixGameBestScorsFromPrefs()<= 26)) {
            l2ComponentRating.setRating(0);

        } else {
            l2ComponentRating.setRating(5);
        }
    }

    /**
     * Applies the same ladder to the level-three component scores. For example, MCQ 45 with
     * six-choice 1 fails the first three tiers and gets 4 stars.
     */
    public void returnL3ComponentRanting() {
        if ((MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs() >= 10 && MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs()<= 20)||((MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs()>=3)&&(MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs()>= 3))) {
            l3ComponentRating.setRating(1);

        } else if ((MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs() >= 21 && MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs() <= 30)||((MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs()>=4)&&(MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs()>= 10))) {
            l3ComponentRating.setRating(2);

        } else if ((MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs() >= 31 && MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs() <= 40)||((MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs()>=11)&&(MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs()>= 15))) {
            l3ComponentRating.setRating(3);

        } else if ((MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs() >= 41 && MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs() <= 50)||((MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs()>=15)&&(MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs()>= 25))) {
            l3ComponentRating.setRating(4);

        } else if ((MainActivity.getInstance().passL3ComMCQGameBestScorsFromPrefs() <= 51)&&(MainActivity.getInstance().passL3ComSixGameBestScorsFromPrefs()<= 26)) {
            l3ComponentRating.setRating(0);

        } else {
            l3ComponentRating.setRating(5);
        }
    }

    /**
     * Applies the same ladder to the level-one symbol scores. For example, MCQ 12 with six-choice
     * 0 matches the first tier and gets 1 star.
     */
    public void returnL1SymbolRanting() {
        if ((MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() >= 10 && MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs()<= 20)||((MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>=3)&&(MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>= 3))) {
            l1SymbolRating.setRating(1);

        } else if ((MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() >= 21 && MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() <= 30)||((MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>=4)&&(MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>= 10))) {
            l1SymbolRating.setRating(2);

        } else if ((MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() >= 31 && MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() <= 40)||((MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>=11)&&(MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>= 15))) {
            l1SymbolRating.setRating(3);

        } else if ((MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() >= 41 && MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() <= 50)||((MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>=15)&&(MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>= 25))) {
            l1SymbolRating.setRating(4);

        } else if ((MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() <= 51)&&(MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()<= 26)) {
            l1SymbolRating.setRating(0);

        } else {
            l1SymbolRating.setRating(5);
        }
    }

    /**
     * Applies the same ladder to the level-two symbol scores. MCQ 0 with six-choice 0 fails all
     * four tiers, passes the at-most-51 and at-most-26 test, and gets 0 stars.
     */
    public void returnL2SymbolRanting() {
        if ((MainActivity.getInstance().passL2SymMCQGameBestScorsFromPrefs() >= 10 && MainActivity.getInstance().passL2SymMCQGameBestScorsFromPrefs()<= 20)||((MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs()>=3)&&(MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs()>= 3))) {
            l2SymbolRating.setRating(1);

        } else if ((MainActivity.getInstance().passL2SymMCQGameBestScorsFromPrefs() >= 21 && MainActivity.getInstance().passL2SymMCQGameBestScorsFromPrefs() <= 30)||((MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs()>=4)&&(MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs()>= 10))) {
            l2SymbolRating.setRating(2);

        } else if ((MainActivity.getInstance().passL2SymMCQGameBestScorsFromPrefs() >= 31 && MainActivity.getInstance().passL2SymMCQGameBestScorsFromPrefs() <= 40)||((MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs()>=11)&&(MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs()>= 15))) {
            l2SymbolRating.setRating(3);

        } else if ((MainActivity.getInstance().passL2SymMCQGameBestScorsFromPrefs() >= 41 && MainActivity.getInstance().passL2SymMCQGameBestScorsFromPrefs() <= 50)||((MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs()>=15)&&(MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs()>= 25))) {
            l2SymbolRating.setRating(4);

        } else if ((MainActivity.getInstance().passL2SymMCQGameBestScorsFromPrefs() <= 51)&&(MainActivity.getInstance().passL2SymSixGameBestScorsFromPrefs()<= 26)) {
            l2SymbolRating.setRating(0);

        } else {
            l2SymbolRating.setRating(5);
        }
    }

    /**
     * Applies the same ladder to the level-three symbol scores. MCQ 52 with six-choice 0 fails
     * every test and ends at 5 stars.
     */
    public void returnL3SymbolRanting() {
        if ((MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs() >= 10 && MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs()<= 20)||((MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs()>=3)&&(MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs()>= 3))) {
            l3SymbolRating.setRating(1);

        } else if ((MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs() >= 21 && MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs() <= 30)||((MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs()>=4)&&(MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs()>= 10))) {
            l3SymbolRating.setRating(2);

        } else if ((MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs() >= 31 && MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs() <= 40)||((MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs()>=11)&&(MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs()>= 15))) {
            l3SymbolRating.setRating(3);

        } else if ((MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs() >= 41 && MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs() <= 50)||((MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs()>=15)&&(MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs()>= 25))) {
            l3SymbolRating.setRating(4);

        } else if ((MainActivity.getInstance().passL3SymMCQGameBestScorsFromPrefs() <= 51)&&(MainActivity.getInstance().passL3SymSixGameBestScorsFromPrefs()<= 26)) {
            l3SymbolRating.setRating(0);

        } else {
            l3SymbolRating.setRating(5);
        }
    }

    /**
     * Applies the same ladder to the combined component scores. MCQ 40 sits on the top edge of
     * tier three, so with six-choice 0 it gets 3 stars, while 41 would get 4.
     */
    public void returnAllComponentRanting() {
        if ((MainActivity.getInstance().passAllComMCQGameBestScorsFromPrefs() >= 10 && MainActivity.getInstance().passAllComMCQGameBestScorsFromPrefs()<= 20)||((MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs()>=3)&&(MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs()>= 3))) {
            allComponentRating.setRating(1);

        } else if ((MainActivity.getInstance().passAllComMCQGameBestScorsFromPrefs() >= 21 && MainActivity.getInstance().passAllComMCQGameBestScorsFromPrefs() <= 30)||((MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs()>=4)&&(MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs()>= 10))) {
            allComponentRating.setRating(2);

        } else if ((MainActivity.getInstance().passAllComMCQGameBestScorsFromPrefs() >= 31 && MainActivity.getInstance().passAllComMCQGameBestScorsFromPrefs() <= 40)||((MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs()>=11)&&(MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs()>= 15))) {
            allComponentRating.setRating(3);

        } else if ((MainActivity.getInstance().passAllComMCQGameBestScorsFromPrefs() >= 41 && MainActivity.getInstance().passAllComMCQGameBestScorsFromPrefs() <= 50)||((MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs()>=15)&&(MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs()>= 25))) {
            allComponentRating.setRating(4);

        } else if ((MainActivity.getInstance().passAllComMCQGameBestScorsFromPrefs() <= 51)&&(MainActivity.getInstance().passAllComSixGameBestScorsFromPrefs()<= 26)) {
            allComponentRating.setRating(0);

        } else {
            allComponentRating.setRating(5);
        }
    }

    /**
     * Applies the same ladder to the combined symbol scores. The tier edges are inclusive: MCQ 20
     * with six-choice 0 gives 1 star, and MCQ 21 gives 2.
     */
    public void returnAllSymbolRanting() {
        if ((MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs() >= 10 && MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs()<= 20)||((MainActivity.getInstance().passAllSymSixGameBestScorsFromPrefs()>=3)&&(MainActivity.getInstance().passAllSymSixGameBestScorsFromPrefs()>= 3))) {
            allSymbolRating.setRating(1);

        } else if ((MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs() >= 21 && MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs() <= 30)||((MainActivity.getInstance().passAllSymSixGameBestScorsFromPrefs()>=4)&&(MainActivity.getInstance().passAllSymSixGameBestScorsFromPrefs()>= 10))) {
            allSymbolRating.setRating(2);

        } else if ((MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs() >= 31 && MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs() <= 40)||((MainActivity.getInstance().passAllSymSixGameBestScorsFromPrefs()>=11)&&(MainActivity.getInstance().passAllSymSixGameBestScorsFromPrefs()>= 15))) {
            allSymbolRating.setRating(3);

        } else if ((MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs() >= 41 && MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs() <= 50)||((MainActivity.getInstance().passAllSymSixGameBestScorsFromPrefs()>=15)&&(MainActivity.getInstance().passAllSymSixGameBestScorsFromPrefs()>= 25))) {
            allSymbolRating.setRating(4);

        } else if ((MainActivity.getInstance().passAllSymMCQGameBestScorsFromPrefs() <= 51)&&(MainActivity.getInstance().passAllSymSixGameBestScorsFromPrefs()<= 26)) {
            allSymbolRating.setRating(0);

        } else {
            allSymbolRating.setRating(5);
        }
    }

    /**
     * Fills studyRating using the same ordered ladder of thresholds. For example, MCQ 50 with
     * six-choice 0 matches tier four and shows 4 stars.
     */
    public void returnStudyRanting() {
        if ((MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() >= 10 && MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs()<= 20)||((MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>=3)&&(MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>= 3))) {
            studyRating.setRating(1);

        } else if ((MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() >= 21 && MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() <= 30)||((MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>=4)&&(MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>= 10))) {
            studyRating.setRating(2);

        } else if ((MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() >= 31 && MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() <= 40)||((MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>=11)&&(MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>= 15))) {
            studyRating.setRating(3);

        } else if ((MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() >= 41 && MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() <= 50)||((MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>=15)&&(MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()>= 25))) {
            studyRating.setRating(4);

        } else if ((MainActivity.getInstance().passL1SymMCQGameBestScorsFromPrefs() <= 51)&&(MainActivity.getInstance().passL1SymSixGameBestScorsFromPrefs()<= 26)) {
            studyRating.setRating(0);

        } else {
            studyRating.setRating(5);
        }
    }



    /**
     * Adds nothing to the base behaviour, so the star bars are set only in onCreateView and not on
     * every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Releases both players when the view is torn down, because onCreateView creates new ones
        // each time the view is rebuilt. The null checks skip players that failed to create or
        // were already released.
        super.onDestroyView();
        if (buttonCliclkSound != null) {
            buttonCliclkSound.release();
            buttonCliclkSound = null;
        }
        if (backSound != null) {
            backSound.release();
            backSound = null;
        }
    }


}
