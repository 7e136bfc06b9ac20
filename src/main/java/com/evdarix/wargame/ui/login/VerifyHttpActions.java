/*
 * Sends account requests (bind, password change, login, quick registration, registration and
 * session-key check) to the verification host as libGDX GET requests and turns each reply into an
 * AccountResponseProto. Every public entry checks connectivity first, then builds a listener and
 * passes it to getUrlParams, which resolves the URL, raises Engine.inNetwork and sends the
 * request. Each listener trims the body to its Content-Length, parses it and hands the result to
 * LoginDoSteps. The shared Engine.inNetwork flag is set before each send and cleared in the
 * listener callbacks.
 */
package com.evdarix.wargame.ui.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpMethods;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.net.HttpParametersUtils;
import com.badlogic.gdx.net.HttpRequestHeader;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.utils.Tools;
import com.evdarix.wargame.utils.ColorPick;
import com.brivadex.pgame.game.protobuf.AccountResponseBuffer.AccountResponseProto;

import info.u250.c2d.engine.Engine;

import java.util.HashMap;

public class VerifyHttpActions {
	
	/**
	 * Relative paths that getUrlParams prefixes with WarGameConstants.VERYFY_HOST, because none of
	 * them contain "http:".
	 */
	private static String SESSION_KEY_VERIFY_URL = "/auth/save";
	private static String ONE_KEY_REGISTER_URL = "/auth/newQuick";
	private static String REGISTER_URL = "/auth/register";
	private static String LOGIN_URL = "/auth/auth";
	public static String ONE_KEY_REGISTER_SDK_URL = "/auth/newQuickBySdk";
	
	public static void bind(String bindUrl, HashMap<String, String> params) {
		// When offline it returns without a tip, whereas login and the register methods show a
		// network tip first.
		if (!Tools.platformCheck.isConnected()) return;
		getUrlParams(bindUrl, params, new HttpResponseListener() {
			
			@Override
			public void handleHttpResponse(HttpResponse httpResponse) {
				// The flag is cleared before parsing, so a reply that fails to parse still leaves
				// it cleared.
				Engine.inNetwork = false;
				// Only the number of bytes named by Content-Length is copied into the array handed
				// to the parser; for example, a header of 120 gives a 120-byte array.
				int bodyLength = Integer.parseInt(httpResponse.getHeader(HttpRequestHeader.ContentLength));
				byte[] realdatas = new byte[bodyLength];
				System.arraycopy(httpResponse.getResult(), 0, realdatas, 0, bodyLength);
				
				try {
					AccountResponseProto accountRespProto = AccountResponseProto.parseFrom(realdatas);
					// The parsed reply goes to bindOnAccount whether or not its result flag is
					// set, since this listener does not check getResult.
					LoginDoSteps.bindOnAccount(accountRespProto);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void failed(Throwable t) {
				Engine.inNetwork = false;
				// Any transport failure is reported both to the log and to the player as a
				// floating yellow tip.
				WarLogger.error("注册或验证", "没有正常返回");
				EffectManager.getInstance().floatTip("网络异常，请检查网络后再试", ColorPick.getColor("yellow"));
			}

			@Override
			public void cancelled() {
				Engine.inNetwork = false;
			}
		});
	
	}
	
	public static void change(String changeUrl, HashMap<String, String> params) {
		if (!Tools.platformCheck.isConnected()) return;
		getUrlParams(changeUrl, params, new HttpResponseListener() {
			
			@Override
			public void handleHttpResponse(HttpResponse httpResponse) {
				Engine.inNetwork = false;
				int bodyLength = Integer.parseInt(httpResponse.getHeader(HttpRequestHeader.ContentLength));
				byte[] realdatas = new byte[bodyLength];
				System.arraycopy(httpResponse.getResult(), 0, realdatas, 0, bodyLength);
				
				try {
					AccountResponseProto accountRespProto = AccountResponseProto.parseFrom(realdatas);
					// As in bind, the result flag is not checked here, so
					// LoginDoSteps.changePassword receives every parsed reply.
					LoginDoSteps.changePassword(accountRespProto);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void failed(Throwable t) {
				Engine.inNetwork = false;
				WarLogger.error("注册或验证", "没有正常返回");
				EffectManager.getInstance().floatTip("网络异常，请检查网络后再试",ColorPick.getColor("yellow"));
			}

			@Override
			public void cancelled() {
				Engine.inNetwork = false;
			}
		});
	
	}
	
	/**
	 * Shared sender for every request in this class; the listener alone decides what happens to
	 * the reply.
	 */
	public static void getUrlParams(String url, HashMap<String, String> params, HttpResponseListener httpResponseListener) {
		String urlString = url;
		// A URL already containing "http:" is used unchanged, while any other value is appended to
		// the host. For example, "/auth/auth" becomes VERYFY_HOST followed by "/auth/auth".
		if(url.indexOf("http:") < 0)
			urlString = WarGameConstants.VERYFY_HOST + url;
			
		// The flag is raised before the request is sent, and each listener's handleHttpResponse,
		// failed and cancelled callbacks lower it again.
		Engine.inNetwork = true;
		HttpRequest getHttpRequest = new HttpRequest(HttpMethods.GET);
		getHttpRequest.setUrl(urlString);
		// With null params no body is set; otherwise the map is encoded as URL parameters and sent
		// as the request content.
		if (params != null)
			getHttpRequest.setContent(HttpParametersUtils.convertHttpParameters(params));
		
		Gdx.net.sendHttpRequest(getHttpRequest, httpResponseListener);
	}
	
	//验证类
	public static void login(final HashMap<String, String> params) {
		if (!Tools.platformCheck.isConnected()) {
			EffectManager.getInstance().floatTip("网络异常，请检查网络后再试", Color.YELLOW);
			return ;
		}
		
		// The account id is read before the request so the success branch can cache it. It is
		// cached only after the server accepts the login.
		final String alias = params.get("accountId");
		HttpResponseListener httpResponseListener = new HttpResponseListener() {

			@Override
			public void handleHttpResponse(HttpResponse httpResponse) {
				Engine.inNetwork = false;
				// 处理进入游戏结果
				int bodyLength = Integer.parseInt(httpResponse.getHeader(HttpRequestHeader.ContentLength));
				byte[] realdatas = new byte[bodyLength];
				System.arraycopy(httpResponse.getResult(), 0, realdatas, 0, bodyLength);
				
				try {
					AccountResponseProto accountRespProto = AccountResponseProto.parseFrom(realdatas);
					// When the server rejects the request, its own message is shown as a tip and
					// logged, and nothing is passed on.
					if (!accountRespProto.getResult()) {
						EffectManager.getInstance().floatTip(accountRespProto.getMsg(), Color.YELLOW);
						WarLogger.info("登录", accountRespProto.getMsg());
					} else {
						WarLogger.info("登录", "验证成功");
						LoginDatas.cacheUser(alias);
						// A last server id of zero or below is replaced by the serverId parameter.
						// For example, a reply with 0 and a serverId of "3" reaches loginResponse
						// with 3, and a missing serverId makes parseInt throw into the catch
						// below.
						if (accountRespProto.getLastServerId() <= 0) accountRespProto.setLastServerId(Integer.parseInt(params.get("serverId")));
						LoginDoSteps.loginResponse(accountRespProto);
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failed(Throwable t) {
				Engine.inNetwork = false;
				EffectManager.getInstance().floatTip("网络异常，请检查网络后再试", Color.YELLOW);
				WarLogger.info("登录", "验证失败，服务器没有正常返回");
			}

			@Override
			public void cancelled() {
				Engine.inNetwork = false;
			}
		};
		// Sent last, after the listener is built, so the account id captured above is already
		// available to the callback.
		getUrlParams(LOGIN_URL, params, httpResponseListener);
	}
	
	/**
	 * 一键注册
	 */
	public static void oneKeyRegister(final HashMap<String, String> params) {
		if (!Tools.platformCheck.isConnected()) {
			EffectManager.getInstance().floatTip("网络异常，请检查网络后再试", Color.YELLOW);
			return ;
		}
		
		// Unlike login and register, quick registration caches no account id.
		HttpResponseListener httpResponseListener = new HttpResponseListener() {

			@Override
			public void handleHttpResponse(HttpResponse httpResponse) {
				Engine.inNetwork = false;
				// 处理进入游戏结果
				int bodyLength = Integer.parseInt(httpResponse.getHeader(HttpRequestHeader.ContentLength));
				byte[] realdatas = new byte[bodyLength];
				System.arraycopy(httpResponse.getResult(), 0, realdatas, 0, bodyLength);
				
				try {
					AccountResponseProto accountRespProto = AccountResponseProto.parseFrom(realdatas);
					if (!accountRespProto.getResult()) {
						EffectManager.getInstance().floatTip(accountRespProto.getMsg(), Color.YELLOW);
						WarLogger.info("快速进入（一键注册）" , accountRespProto.getMsg());
					} else {
						// Applies the same serverId fallback as login before handing the reply to
						// loginResponse.
						if (accountRespProto.getLastServerId() <= 0) accountRespProto.setLastServerId(Integer.parseInt(params.get("serverId")));
						WarLogger.info("快速进入（一键注册）" , "验证成功");
						LoginDoSteps.loginResponse(accountRespProto);
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failed(Throwable t) {
				Engine.inNetwork = false;
				EffectManager.getInstance().floatTip("网络异常，请检查网络后再试", Color.YELLOW);
				WarLogger.info("一键注册并自动登录", "验证失败，服务器没有正常返回");
			}

			@Override
			public void cancelled() {
				Engine.inNetwork = false;
			}
		};
		getUrlParams(ONE_KEY_REGISTER_URL, params, httpResponseListener);
	}
	
	/**
	 * 注册
	 */
	public static void register(final HashMap<String, String> params) {
		if (!Tools.platformCheck.isConnected()) {
			EffectManager.getInstance().floatTip("网络异常，请检查网络后再试", Color.YELLOW);
			return ;
		}
		final String alias = params.get("accountId");
		// The account id is cached before the request is sent, so it is already stored while the
		// request is still pending.
		LoginDatas.cacheUser(alias);
		HttpResponseListener httpResponseListener = new HttpResponseListener() {

			// The network flag is cleared only in the rejection branch and in the catch block, not
			// at the top as in the other listeners.
			@Override
			public void handleHttpResponse(HttpResponse httpResponse) {
				// 处理进入游戏结果
				int bodyLength = Integer.parseInt(httpResponse.getHeader(HttpRequestHeader.ContentLength));
				byte[] realdatas = new byte[bodyLength];
				System.arraycopy(httpResponse.getResult(), 0, realdatas, 0, bodyLength);
				try {
					AccountResponseProto accountRespProto = AccountResponseProto.parseFrom(realdatas);

					if (!accountRespProto.getResult()) {
						Engine.inNetwork = false;
						EffectManager.getInstance().floatTip(accountRespProto.getMsg(), Color.YELLOW);
						WarLogger.info("注册登录", accountRespProto.getMsg());
						// A rejected registration replaces the cached id with an empty string,
						// undoing the early cache above.
						LoginDatas.cacheUser("");
					} else {
						WarLogger.info("注册登录" , "验证成功");
						if (accountRespProto.getLastServerId() <= 0) accountRespProto.setLastServerId(Integer.parseInt(params.get("serverId")));
						LoginDoSteps.loginResponse(accountRespProto);
					}

				} catch (Exception e) {
					// A parse failure clears the flag here, because this listener does not clear
					// it on entry.
					Engine.inNetwork = false;
					e.printStackTrace();
				}
			}

			@Override
			public void failed(Throwable t) {
				Engine.inNetwork = false;
				EffectManager.getInstance().floatTip("网络异常，请检查网络后再试", Color.YELLOW);
				WarLogger.info("注册登录", "验证失败，服务器没有正常返回");
			}

			@Override
			public void cancelled() {
				Engine.inNetwork = false;
			}
		};
		getUrlParams(REGISTER_URL, params, httpResponseListener);
	}
	
	/**
	 * 主要用于玩家登录时做验证
	 */
	public static void sessionKeyVerify(final HashMap<String, String> params) {
		if (!Tools.platformCheck.isConnected()) {
			EffectManager.getInstance().floatTip("网络异常，请检查网络后再试", Color.YELLOW);
			return ;
		}
		HttpResponseListener httpResponseListener = new HttpResponseListener() {

			@Override
			public void handleHttpResponse(HttpResponse httpResponse) {
				Engine.inNetwork = false;
				// 处理进入游戏结果
				int bodyLength = Integer.parseInt(httpResponse.getHeader(HttpRequestHeader.ContentLength));
				byte[] realdatas = new byte[bodyLength];
				System.arraycopy(httpResponse.getResult(), 0, realdatas, 0, bodyLength);
				
				try {
					AccountResponseProto accountRespProto = AccountResponseProto.parseFrom(realdatas);

					// Session-key replies have no serverId fallback, so lastServerId reaches
					// loginResponse exactly as the server sent it.
					if (!accountRespProto.getResult()) {
						EffectManager.getInstance().floatTip(accountRespProto.getMsg(), Color.YELLOW);
						WarLogger.info("sessionKey验证" , accountRespProto.getMsg());
					} else {
						WarLogger.info("sessionKey验证" , "验证成功");
						LoginDoSteps.loginResponse(accountRespProto);
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failed(Throwable t) {
				Engine.inNetwork = false;
				EffectManager.getInstance().floatTip("网络异常，请检查网络后再试", Color.YELLOW);
				WarLogger.info("sessionKey验证", "验证失败，服务器没有正常返回");
			}

			@Override
			public void cancelled() {
				Engine.inNetwork = false;
			}
		};
		// Sent only after the connectivity check has passed; when offline, the early return shows
		// a tip and sends nothing.
		getUrlParams(SESSION_KEY_VERIFY_URL, params, httpResponseListener);
	}
}
