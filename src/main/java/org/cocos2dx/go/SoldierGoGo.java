/*
 * Bridges in-app purchases between native Cocos2d-x game code and the GameInterface billing SDK.
 * The static methods Bill0 to Bill6 each start billing with a fixed pay code, "001" to "007",
 * using the activity saved in STATIC_REF and the shared payCallback. The callback reports a
 * reduced result back to native code through nativeBuyResult.
 */
package org.cocos2dx.go;

import android.content.Context;
import android.os.Bundle;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SoldierGoGo extends Cocos2dxActivity {

    // Loading native library
    static {
        System.loadLibrary("game");
    }

	// 计费结果
	private static final int SDK_RESULT_YES = 1;
	private static final int SDK_RESULT_NO = 2;
	private static final int SDK_RESULT_CANCEL = 3;
	
	private static native void nativeExit();
	private static native void nativeBuyResult(String paycode, int result);

	public static Context STATIC_REF;
	static final GameInterface.IPayCallback payCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every Bill method reads this static field, and it stays null until the first onCreate
		// runs.
		STATIC_REF = this;
	}
	public static Context getContext(){
		return STATIC_REF;
	}
	static {
		payCallback = new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex,Object obj) {
				String message = "";
				int buyResult = 0;
				// Codes 1 and 2 are passed through unchanged, while any other code, such as 0 or
				// 4, is reported as cancel (3).
				switch (resultCode) {
				case SDK_RESULT_YES:
					message = "购买道具：[" + billingIndex + "] 成功！";
					buyResult = SDK_RESULT_YES;
					break;
				case SDK_RESULT_NO:
					message = "购买道具：[" + billingIndex + "] 失败！";
					buyResult = SDK_RESULT_NO;
					break;
				default:
					message = "购买道具：[" + billingIndex + "] 取消！";
					buyResult = SDK_RESULT_CANCEL;
				}
				nativeBuyResult(billingIndex,buyResult);
			}
		};
	}

	/**
	 * Always returns true whatever the purchase outcome, which reaches native code only through
	 * payCallback.
	 */
	public static boolean Bill0() {
		GameInterface.doBilling(STATIC_REF,true, true,"001", null, payCallback);
		return true;
	}

	public static boolean Bill1() {
		GameInterface.doBilling(STATIC_REF,true, true,"002", null, payCallback);
		return true;
	}

	public static boolean Bill2() {
		GameInterface.doBilling(STATIC_REF,true, true,"003", null, payCallback);
		return true;
	}

	public static boolean Bill3() {
		GameInterface.doBilling(STATIC_REF,true, true,"004", null, payCallback);
		return true;
	}

	public static boolean Bill4() {
		GameInterface.doBilling(STATIC_REF,true, true,"005", null, payCallback);
		return true;
	}

	public static boolean Bill5() {
		GameInterface.doBilling(STATIC_REF,true, true,"006", null, payCallback);
		return true;
	}

	public static boolean Bill6() {
		GameInterface.doBilling(STATIC_REF,true, true,"007", null, payCallback);
		return true;
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ending the process after destruction also discards the loaded native libraries and every
		// static field, including STATIC_REF.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
