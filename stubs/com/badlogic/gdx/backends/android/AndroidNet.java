/*
 * Plain stand-in for libGDX's Android backend networking at 1.x, which no registry serves: HTTP
 * requests go over java.net through libGDX's own NetJavaImpl (a GET's content goes in the query
 * string), sockets are libGDX's java.net sockets, and openURI starts a viewing activity.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.NetJavaImpl;
import com.badlogic.gdx.net.NetJavaServerSocketImpl;
import com.badlogic.gdx.net.NetJavaSocketImpl;
import com.badlogic.gdx.net.ServerSocket;
import com.badlogic.gdx.net.ServerSocketHints;
import com.badlogic.gdx.net.Socket;
import com.badlogic.gdx.net.SocketHints;

public class AndroidNet implements Net {
	private final Activity activity;
	private final NetJavaImpl http = new NetJavaImpl();

	AndroidNet(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void sendHttpRequest(HttpRequest httpRequest, HttpResponseListener httpResponseListener) {
		http.sendHttpRequest(httpRequest, httpResponseListener);
	}

	@Override
	public void cancelHttpRequest(HttpRequest httpRequest) {
		http.cancelHttpRequest(httpRequest);
	}

	@Override
	public ServerSocket newServerSocket(Protocol protocol, int port, ServerSocketHints hints) {
		return new NetJavaServerSocketImpl(protocol, port, hints);
	}

	@Override
	public Socket newClientSocket(Protocol protocol, String host, int port, SocketHints hints) {
		return new NetJavaSocketImpl(protocol, host, port, hints);
	}

	@Override
	public void openURI(String URI) {
		// The activity is started on the calling thread, unlike libGDX, which posts the start to
		// the UI thread with runOnUiThread.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URI)));
	}
}
