/*
 * Wraps android.util.Log with a global debugEnabled switch and call-site tagging. The content-only
 * helpers use the caller's source file name as the tag. The helpers that go through getCallerInfo
 * append " @(File.java:line)" and swallow every exception so logging never throws. logJson
 * pretty-prints JSON and splits long output into pieces. log and logWithLocation ignore the
 * switch, and they choose the Log method from a level string.
 */
package cn.alsafen.liveplus.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class Logger {

	// 日志总开关
	public static boolean debugEnabled;

	/** 默认标签 */
	public static final String TAG = "WWW";
	/** 详细 */
	public static final String LEVEL_VERBOSE = "v";
	/** 调试 */
	public static final String LEVEL_DEBUG = "d";
	/** 信息 */
	public static final String LEVEL_INFO = "i";
	/** 警告 */
	public static final String LEVEL_WARN = "w";
	/** 错误 */
	public static final String LEVEL_ERROR = "e";

	/** 调试日志 */
	public static void logDebug(String content) {
		try {
			if (!debugEnabled) {
				return;
			}

			String[] callerInfo = getCallerInfo();
			String tag = callerInfo[0];
			String caller = callerInfo[1];
			Log.d(tag, content + caller);
		} catch (Exception e) {

		}
	}

	/** 调试日志 */
	public static void logDebugTagged(String tag, String content) {
		try {
			if (!debugEnabled) {
				return;
			}
			String caller = getCallerInfo()[1];
			Log.d(tag, content + caller);
		} catch (Exception e) {

		}
	}

	/** 显示错误日志 */
	public static void logError(String content) {
		try {
			if (!debugEnabled) {
				return;
			}

			String[] callerInfo = getCallerInfo();
			String tag = callerInfo[0];
			String caller = callerInfo[1];
			Log.e(tag, content + caller);
		} catch (Exception e) {

		}
	}

	/** 显示错误日志 */
	public static void logErrorTagged(String tag, String content) {
		try {
			if (!debugEnabled) {
				return;
			}

			String caller = getCallerInfo()[1];
			Log.e(tag, content + caller);
		} catch (Exception e) {

		}
	}

	// 返回调用者的文件名及 " @(文件名:行号)"
	private static String[] getCallerInfo() {
		// Frame 4 is taken to be the code that called the public logging method. getCallerInfo
		// must therefore be called directly from that public method; adding another wrapper layer
		// would report the wrong file and line.
		StackTraceElement[] stackTraceElements = Thread.currentThread()
				.getStackTrace();
		// With fewer than five frames, the tag falls back to "LLog" and no location suffix is
		// added.
		if (stackTraceElements == null || stackTraceElements.length < 5) {
			return new String[]{"LLog", ""};
		}
		String tag = stackTraceElements[4].getFileName();
		String caller = " @(" + tag + ":" + stackTraceElements[4].getLineNumber()
				+ ")";
		return new String[]{tag, caller};
	}

	/** 显示信息日志 */
	public static void logInfo(String content) {
		try {
			if (!debugEnabled) {
				return;
			}

			String[] callerInfo = getCallerInfo();
			String tag = callerInfo[0];
			String caller = callerInfo[1];
			Log.i(tag, content + caller);
		} catch (Exception e) {

		}
	}

	/** 显示信息日志（不受开关控制） */
	public static void logInfoTagged(String tag, String content) {
		try {
			// Only element 1 is used, because the caller supplies the tag.
			String caller = getCallerInfo()[1];
			Log.i(tag, content + caller);
		} catch (Exception e) {

		}
	}

	/** 格式化输出JSON信息日志，过长时分段输出 */
	public static void logJson(Object json) {
		try {
			if (!debugEnabled) {
				return;
			}

			// Objects that are neither a JSONObject nor a JSONArray go through toString. If that
			// text starts with "{" or "[" it is reparsed so it is indented too, and a parse
			// failure is swallowed by the catch. A null argument becomes an empty string, which
			// logs nothing.
			String _json = "";
			if (json instanceof JSONObject) {
				_json = ((JSONObject) json).toString(4);// 缩进展开
			} else if (json instanceof JSONArray) {
				_json = ((JSONArray) json).toString(4);// 缩进展开
			} else {
				if (json == null) {
					_json = "";
				} else {
					_json = json.toString();
				}
				if (_json.startsWith("{")) {
					_json = new JSONObject(_json).toString(4);
				} else if (_json.startsWith("[")) {
					_json = new JSONArray(_json).toString(4);
				}
			}

			String[] callerInfo = getCallerInfo();

			String tag = callerInfo[0];
			String caller = callerInfo[1];

			// Long text is written in 3000-character pieces, and only the last piece carries the
			// caller suffix. For example, 7000 characters are logged as 3000, then 3000, then 1000
			// plus the caller.
			int maxLogSize = 3 * 1000;
			boolean outOffen = false;
			do {
				if (_json == null || _json.length() <= 0) {
					break;
				}

				if (_json.length() <= maxLogSize) {
					Log.i(tag, _json + caller);
					outOffen = false;
				} else {
					outOffen = true;
					Log.i(tag, _json.substring(0, maxLogSize));
					_json = _json.substring(maxLogSize);
				}

			} while (outOffen);
		} catch (Exception e) {

		}
	}

	/** 根据tag, msg和等级, 输出日志 */
	public static void log(String tag, String msg, String level) {
		// Comparing on the constant side keeps a null level safe. Null or unknown levels fall back
		// to verbose.
		if (LEVEL_VERBOSE.equals(level)) {
			Log.v(tag, msg);
		} else if (LEVEL_DEBUG.equals(level)) {
			Log.d(tag, msg);
		} else if (LEVEL_INFO.equals(level)) {
			Log.i(tag, msg);
		} else if (LEVEL_WARN.equals(level)) {
			Log.w(tag, msg);
		} else if (LEVEL_ERROR.equals(level)) {
			Log.e(tag, msg);
		} else {
			Log.v(tag, msg);
		}
	}

	/** 根据tag, msg和等级, 输出带调用位置的日志 */
	public static void logWithLocation(String tag, String msg, boolean force,
			String level) {
		// Output depends only on force; debugEnabled is not consulted here.
		if (!force) {
			return;
		}
		// Frame 0 of a fresh Throwable is this method, so frame 1 is its direct caller. The class
		// name is then cut down to the part after the last dot, for example "Foo" from "a.b.Foo".
		StackTraceElement traceElement = ((new Throwable()).getStackTrace())[1];
		String actualClass = traceElement.getClassName();
		actualClass = actualClass.substring(actualClass.lastIndexOf(".") + 1,
				actualClass.length());
		String methodName = traceElement.getMethodName();
		int lineNumber = traceElement.getLineNumber();
		String content = "[" + actualClass + "." + methodName + " line:"
				+ lineNumber + "] >> " + msg;
		log(tag, content, level);
	}

	/** 详细日志 */
	public static void logVerbose(String content) {
		try {
			if (!debugEnabled) {
				return;
			}

			String[] callerInfo = getCallerInfo();
			String tag = callerInfo[0];
			String caller = callerInfo[1];
			Log.v(tag, content + caller);
		} catch (Exception e) {

		}
	}

	/** 详细日志 */
	public static void logVerboseTagged(String tag, String content) {
		try {
			if (!debugEnabled) {
				return;
			}

			String caller = getCallerInfo()[1];
			Log.v(tag, content + caller);
		} catch (Exception e) {

		}
	}

	/** 显示警告日志 */
	public static void logWarn(String content) {
		try {
			if (!debugEnabled) {
				return;
			}

			String[] callerInfo = getCallerInfo();
			String tag = callerInfo[0];
			String caller = callerInfo[1];
			Log.w(tag, content + caller);
		} catch (Exception e) {

		}
	}

	/** 显示警告日志 */
	public static void logWarnTagged(String tag, String content) {
		try {
			if (!debugEnabled) {
				return;
			}

			String caller = getCallerInfo()[1];
			Log.w(tag, content + caller);
		} catch (Exception e) {

		}
	}

}
