/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: the old-style JSON
 * reader that gives plain objects. A JSON object becomes an OrderedMap<String, Object>, an array
 * an Array<Object>, a number a Float, a boolean a Boolean, a string a String, null null.
 */
package info.u250.c2d.oldgdx.json;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.OrderedMap;

public class JsonReader {
	public Object parse(String json) {
		return toObject(new com.badlogic.gdx.utils.JsonReader().parse(json));
	}

	private Object toObject(JsonValue value) {
		if (value == null || value.isNull()) return null;
		if (value.isObject()) {
			OrderedMap<String, Object> map = new OrderedMap<String, Object>();
			for (JsonValue child = value.child(); child != null; child = child.next()) {
				map.put(child.name(), toObject(child));
			}
			return map;
		}
		if (value.isArray()) {
			Array<Object> array = new Array<Object>();
			for (JsonValue child = value.child(); child != null; child = child.next()) {
				array.add(toObject(child));
			}
			return array;
		}
		if (value.isBoolean()) return value.asBoolean();
		if (value.isNumber()) return value.asFloat();
		return value.asString();
	}
}
