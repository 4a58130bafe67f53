/*
 * Holds a key, a value and a list of match-type entries, and can be passed through a Parcel. Only
 * key and value go into the parcel, so an instance rebuilt from one has a null list.
 */
package com.weldalia.basketball.schedule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AllMatchEntity implements Parcelable {
    private String key;
    private String value;
    private List<MatchTypeEntity.DataEntity> list;

    /**
     * Reads in the same order that writeToParcel writes; reordering either side would swap key and
     * value.
     */
    protected AllMatchEntity(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public String getKey() {
        return key;
    }

    public List<MatchTypeEntity.DataEntity> getList() {
        return list;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setList(List<MatchTypeEntity.DataEntity> list) {
        this.list = list;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    public AllMatchEntity(String key, String value, List<MatchTypeEntity.DataEntity> list) {
        this.key = key;
        this.value = value;
        this.list = list;
    }

    /**
     * Rebuilds instances through the parcel constructor and sizes arrays for Parcelable arrays.
     */
    public static final Parcelable.Creator<AllMatchEntity> CREATOR = new Parcelable.Creator<AllMatchEntity>() {
        @Override
        public AllMatchEntity createFromParcel(Parcel in) {
            return new AllMatchEntity(in);
        }

        @Override
        public AllMatchEntity[] newArray(int size) {
            return new AllMatchEntity[size];
        }
    };

    /**
     * Leaves every field null until the setters run.
     */
    public AllMatchEntity() {

    }
}
