package app.util;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import app.layout.AlignmentCompanion;
import app.text.TextDecoder;

import b3.b_2;

import y2.y1_2;

public final class JsonMapParser {

    public static final AlignmentCompanion sentinel;

    static {
        TextDecoder.decode("", "");
        sentinel = new AlignmentCompanion();
    }

    // Reads the whole document into nested maps and lists, keeping a stack of open containers.
    public static Map parseMap(JsonReader reader) throws IOException {
        Stack nameStack = new Stack();
        nameStack.push(TextDecoder.decode("", ""));

        Stack jsonStack = new Stack();
        Map currentMap = new LinkedHashMap();
        jsonStack.push(currentMap);

        List jsonArray = null;

        while (true) {
            JsonToken token = reader.peek();
            if (token == null) {
                throw new RuntimeException("Invalid jsonToken = " + token);
            }
            switch (token) {
                case NAME:
                    nameStack.push(reader.nextName());
                    break;
                case STRING:
                    if (currentMap != null) {
                        String stringKey = (String) nameStack.pop();
                        currentMap.put(stringKey, reader.nextString());
                    } else {
                        b_2.v(jsonArray);
                        jsonArray.add(reader.nextString());
                    }
                    break;
                case BOOLEAN:
                    if (currentMap != null) {
                        String booleanKey = (String) nameStack.pop();
                        currentMap.put(booleanKey, reader.nextBoolean());
                    } else {
                        b_2.v(jsonArray);
                        jsonArray.add(reader.nextBoolean());
                    }
                    break;
                case NUMBER:
                    String num = reader.nextString();
                    Object value = num;
                    try {
                        b_2.x(
                                value,
                                TextDecoder.decode("", ""));
                        value = Integer.parseInt(num);
                    } catch (NumberFormatException e) {
                        try {
                            b_2.x(
                                    value,
                                    TextDecoder.decode("", ""));
                            value = Double.valueOf(Double.parseDouble(num));
                        } catch (NumberFormatException e2) {
                            value = null;
                        }
                    }

                    if (currentMap != null) {
                        String numberKey = (String) nameStack.pop();
                        currentMap.put(numberKey, value);
                    } else {
                        b_2.v(jsonArray);
                        jsonArray.add(value);
                    }
                    break;
                case BEGIN_OBJECT:
                    reader.beginObject();
                    Map newMap = new LinkedHashMap();
                    jsonStack.push(newMap);
                    currentMap = newMap;
                    jsonArray = null;
                    break;
                case END_OBJECT:
                    Object finishedObject = jsonStack.pop();
                    Object parent = jsonStack.peek();
                    if (parent instanceof Map) {
                        currentMap = (Map) y1_2.p(parent);
                        b_2.v(currentMap);
                        String objectKey = (String) nameStack.pop();
                        currentMap.put(objectKey, finishedObject);
                        jsonArray = null;
                    } else {
                        jsonArray = (List) y1_2.l(parent);
                        b_2.v(jsonArray);
                        jsonArray.add(finishedObject);
                        currentMap = null;
                    }
                    reader.endObject();
                    break;
                case BEGIN_ARRAY:
                    reader.beginArray();
                    ArrayList newList = new ArrayList();
                    jsonStack.push(newList);
                    jsonArray = newList;
                    currentMap = null;
                    break;
                case END_ARRAY:
                    Object finishedArray = jsonStack.pop();
                    Object arrayParent = jsonStack.peek();
                    if (arrayParent instanceof Map) {
                        currentMap = (Map) y1_2.p(arrayParent);
                        b_2.v(currentMap);
                        String arrayKey = (String) nameStack.pop();
                        currentMap.put(arrayKey, finishedArray);
                        jsonArray = null;
                    } else {
                        jsonArray = (List) y1_2.l(arrayParent);
                        b_2.v(jsonArray);
                        jsonArray.add(finishedArray);
                        currentMap = null;
                    }
                    reader.endArray();
                    break;
                case NULL:
                    if (currentMap != null) {
                        String nullKey = (String) nameStack.pop();
                        currentMap.put(nullKey, null);
                    } else {
                        b_2.v(jsonArray);
                        jsonArray.add(null);
                    }
                    reader.nextNull();
                    break;
                case END_DOCUMENT:
                    Map rootMap = (Map) jsonStack.get(0);
                    b_2.v(rootMap);
                    return (Map) rootMap.get(TextDecoder.decode("", ""));
                default:
                    throw new RuntimeException("Invalid jsonToken = " + token);
            }
        }
    }

}
