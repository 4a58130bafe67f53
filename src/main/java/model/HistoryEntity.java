package model;

/**
 * One row of the local viewing history. type: 1 article, 2 small video, 3 video, 4 atlas.
 * userName and addTime are the author and the content's own time, timestamp is when it was viewed.
 */
public class HistoryEntity {

    public String id;
    public int type;
    public String title;
    public String userName;
    public String addTime;
    public String totalTimes;
    public String imageUrl;
    public long timestamp;
}
