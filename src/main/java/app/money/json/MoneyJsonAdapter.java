/*
 * Converts Money to and from JSON. write emits the stripped amount as a number field and the
 * currency code as a string field, then closes the object. read takes a JSON object, gets the
 * currency either from a nested object or from a plain string, and builds Money from the amount.
 * The same two Strings calls name the fields in both directions.
 */
package app.money.json;

import json.JsonObject;

import parser.JsonReader;

import deserializer.JsonDeserializer;

import common.JsonSerializer;
import common.JsonWriter;
import common.JsonTextWriter;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.money.Monetary;
import javax.money.MonetaryAmount;

import org.javamoney.moneta.Money;

import ResourceStrings.Strings;

public final class MoneyJsonAdapter implements JsonSerializer, JsonDeserializer
{
	/**
	 * One shared instance; the adapter keeps no per-call state.
	 */
	public static final MoneyJsonAdapter INSTANCE = new MoneyJsonAdapter();

	@Override
	public final void write(JsonWriter writer, Object what, Object ob, Type type, int n) {
		// A null value is written as JSON null, with no fields.
		if(what == null)
			writer.nullValue();
		else
		{
			Money number = (Money) what;
			JsonTextWriter out = writer.out;
			// getNumberStripped drops trailing zeros, so 12.50 is written as 12.5.
			out.writeNumberField(Strings.a("",   ""),     number.getNumberStripped());
			out.writeStringField(',',Strings.b("", ""), number.getCurrency().getCurrencyCode());
			// closes the object opened by writeNumberField
			out.write(125);
    	}
    }

    @Override
    public final Object read(JsonReader reader, Type type, Object object){
		JsonObject json = reader.readJsonObject();
		Object brc_jsonElement = json.get(Strings.b("", ""));
		String currencyCode;
		// A nested object supplies the code through its own field, and a plain string is used as
		// is. Any other shape leaves the code null.
		if(brc_jsonElement instanceof JsonObject)currencyCode = ((JsonObject) brc_jsonElement).getAsString(Strings.b("",""));
		else if(brc_jsonElement instanceof String)currencyCode = (String) brc_jsonElement;
		else currencyCode = null;
		MonetaryAmount money;
		
		brc_jsonElement = json.get(Strings.a("", ""));
		// Only BigDecimal, Integer and BigInteger amounts are accepted. A Long, a Double or a
		// missing field (null) throws UnsupportedOperationException.
		if(brc_jsonElement instanceof BigDecimal || brc_jsonElement instanceof Integer || brc_jsonElement instanceof BigInteger)
			money = Money.of((Number)brc_jsonElement, Monetary.getCurrency(currencyCode));
		else throw new UnsupportedOperationException();

    	return money;
    }
    
    @Override
    public final int getPriority(){
    	return 0;
    }
}
