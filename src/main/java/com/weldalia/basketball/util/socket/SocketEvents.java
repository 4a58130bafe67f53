/*
 * Holds the event-name strings used on the socket; SocketManager.joinGame emits JOIN_GAME carrying
 * the game id.
 */
package com.weldalia.basketball.util.socket;

public class SocketEvents {

    //客户端请求加入房间广播
    public static final String JOIN_GAME = "join game";

    //客户端请求加入房间成功广播
    public static final String JOIN_GAME_SUCCESS = "join game success";

    //比赛比分更新广播
    public static final String SCORE_UPDATE = "score update";

    //视频流更新广播
    public static final String STREAM_UPDATE = "stream update";


}
