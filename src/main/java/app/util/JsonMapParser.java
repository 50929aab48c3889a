package app.util;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import codec.ConfigParser;
import strings.Strings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.TypeIntrinsics;

public final class JsonMapParser {

    public static final ConfigParser sentinel;

    static {
        Strings.decode("", "");
        sentinel = ConfigParser.INSTANCE;
    }

    // Reads the whole document into nested maps and lists, keeping a stack of open containers.
    public static Map parseMap(JsonReader reader) throws IOException {
        Stack nameStack = new Stack();
        nameStack.push(Strings.decode("", ""));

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
                        Intrinsics.checkNotNull(jsonArray);
                        jsonArray.add(reader.nextString());
                    }
                    break;
                case BOOLEAN:
                    if (currentMap != null) {
                        String booleanKey = (String) nameStack.pop();
                        currentMap.put(booleanKey, reader.nextBoolean());
                    } else {
                        Intrinsics.checkNotNull(jsonArray);
                        jsonArray.add(reader.nextBoolean());
                    }
                    break;
                case NUMBER:
                    String num = reader.nextString();
                    Object value = num;
                    try {
                        Intrinsics.checkNotNullExpressionValue(
                                value,
                                Strings.decode("", ""));
                        value = Integer.parseInt(num);
                    } catch (NumberFormatException e) {
                        try {
                            Intrinsics.checkNotNullExpressionValue(
                                    value,
                                    Strings.decode("", ""));
                            value = Double.valueOf(Double.parseDouble(num));
                        } catch (NumberFormatException e2) {
                            value = null;
                        }
                    }

                    if (currentMap != null) {
                        String numberKey = (String) nameStack.pop();
                        currentMap.put(numberKey, value);
                    } else {
                        Intrinsics.checkNotNull(jsonArray);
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
                        currentMap = TypeIntrinsics.asMutableMap(parent);
                        Intrinsics.checkNotNull(currentMap);
                        String objectKey = (String) nameStack.pop();
                        currentMap.put(objectKey, finishedObject);
                        jsonArray = null;
                    } else {
                        jsonArray = TypeIntrinsics.asMutableList(parent);
                        Intrinsics.checkNotNull(jsonArray);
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
                        currentMap = TypeIntrinsics.asMutableMap(arrayParent);
                        Intrinsics.checkNotNull(currentMap);
                        String arrayKey = (String) nameStack.pop();
                        currentMap.put(arrayKey, finishedArray);
                        jsonArray = null;
                    } else {
                        jsonArray = TypeIntrinsics.asMutableList(arrayParent);
                        Intrinsics.checkNotNull(jsonArray);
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
                        Intrinsics.checkNotNull(jsonArray);
                        jsonArray.add(null);
                    }
                    reader.nextNull();
                    break;
                case END_DOCUMENT:
                    Map rootMap = (Map) jsonStack.get(0);
                    Intrinsics.checkNotNull(rootMap);
                    return (Map) rootMap.get(Strings.decode("", ""));
                default:
                    throw new RuntimeException("Invalid jsonToken = " + token);
            }
        }
    }

}
