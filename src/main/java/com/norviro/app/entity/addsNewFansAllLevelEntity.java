/*
 * Holds a list of team level entries, each with a key and a name, that can be written to an
 * Android Parcel and rebuilt from one. The two strings are written and read in the same order, key
 * then name. That order is the only link between writeToParcel and the parcel constructor.
 */
package com.norviro.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonlib.entity.BaseEntity;

import java.util.ArrayList;

public class addsNewFansAllLevelEntity extends BaseEntity {

    private ArrayList<TeamLevelBean> teamLevel;

    public ArrayList<TeamLevelBean> getTeamLevel() {
        return teamLevel;
    }

    public void setTeamLevel(ArrayList<TeamLevelBean> teamLevel) {
        this.teamLevel = teamLevel;
    }

    public static class TeamLevelBean implements Parcelable {

        /**
         * Reads back in write order: level_key first, then level_name. Swapping either side would
         * put each value into the other field.
         */
        protected TeamLevelBean(Parcel in) {
            level_key = in.readString();
            level_name = in.readString();
        }

        public static final Creator<TeamLevelBean> CREATOR = new Creator<TeamLevelBean>() {
            @Override
            public TeamLevelBean createFromParcel(Parcel in) {
                return new TeamLevelBean(in);
            }

            @Override
            public TeamLevelBean[] newArray(int size) {
                return new TeamLevelBean[size];
            }
        };

        /**
         * A no-argument constructor for building an empty entry; both fields stay null until set.
         */
        public TeamLevelBean() {

        }

        private String level_key;
        private String level_name;

        public String getLevel_key() {
            return level_key;
        }

        public void setLevel_key(String level_key) {
            this.level_key = level_key;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(level_key);
            dest.writeString(level_name);
        }
    }
}
