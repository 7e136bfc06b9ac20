/*
 * Base for config records keyed by an int id. Subclasses fill their fields either from a protobuf
 * ByteString through duckAssignProtobuf or from an XML element's attributes by reflection, and
 * records sort by id.
 */
package com.evdarix.wargame.model;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader;
import com.google.protobuf.ByteString;

import java.lang.reflect.Field;

public abstract class BaseModel implements Comparable<BaseModel>{
	public int id;

    public BaseModel() {}

    /**
     * Takes Object so that ModelLibrary can find it as the (Object) constructor. A non-ByteString
     * argument or a parse failure is printed and leaves the fields at their defaults.
     */
    public BaseModel(Object o) {
        if (o != null) {
            try {
                duckAssignProtobuf((ByteString) o);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

	@Override
	public int compareTo(BaseModel o) {
		// Sorts ascending by id, which is the order all(clazz, true) returns.
		return this.id>o.id ? 1 : (this.id<o.id?-1 : 0);
	}

    public void duckAssign(Object o,BaseModel model) {
        try {
            if (o instanceof XmlReader.Element) {
                duckAssignXML((XmlReader.Element) o,model);
            } else {
                // Anything that is not an XML element is cast to ByteString, and a failed cast or
                // parse is printed, not thrown.
                duckAssignProtobuf((ByteString) o);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void duckAssignXML(XmlReader.Element child, BaseModel model) {
        for (ObjectMap.Entry<String, String> entry : child.getAttributes().entries()) {
            try {
                // Each attribute names a public field of the model. An unknown name or a bad value
                // is printed, and only that attribute is skipped.
                Field field = model.getClass().getField(entry.key);
                if (field.getType().equals(int.class) || field.getType().equals(Integer.class)) {
                    field.setInt(model, Integer.parseInt(entry.value));
                } else if (field.getType().equals(Boolean.class) || field.getType().equals(boolean.class)) {
                    field.setBoolean(model, Boolean.parseBoolean(entry.value));
                } else if (field.getType().equals(float.class)) {
                    field.setFloat(model, Float.parseFloat(entry.value));
                } else if (field.getType().equals(byte.class)) {
                    field.setByte(model, Byte.parseByte(entry.value));
                } else if (field.getType().equals(double.class)) {
                    field.setDouble(model, Double.parseDouble(entry.value));
                } else if (field.getType().equals(char.class)) {
                    field.setChar(model, entry.value.charAt(0));
                } else if (field.getType().equals(int[].class)) {
                    // Brackets and braces are stripped, then the comma pieces are parsed, with
                    // empty pieces left at 0: "[1,,3]" gives {1,0,3}, and "[]" gives an empty
                    // array.
                    String value = entry.value.replace("[", "").replace("]", "").replace("{", "").replace("}", "");
                    int[] intArray;
                    if (value.equals("")) {
                        intArray = new int[0];
                    } else {
                        String[] split = value.split(",");
                        intArray = new int[split.length];
                        for (int j = 0; j < split.length; j++) {
                            if (!split[j].equals("")) {
                                intArray[j] = Integer.parseInt(split[j]);
                            }
                        }
                    }
                    field.set(model, intArray);
                } else if (field.getType().equals(long.class)) {
                    field.setLong(model, Long.parseLong(entry.value));
                } else {
                    // Any other field type gets the raw attribute string.
                    field.set(model, entry.value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public abstract void duckAssignProtobuf(ByteString values) throws Exception;
}
