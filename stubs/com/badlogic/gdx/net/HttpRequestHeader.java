/*
 * Replacement for the HTTP header-name constants of later libGDX versions, which libGDX 1.1.0
 * lacks. Only the header the project reads.
 */
package com.badlogic.gdx.net;

public interface HttpRequestHeader {
	String ContentLength = "Content-Length";
}
