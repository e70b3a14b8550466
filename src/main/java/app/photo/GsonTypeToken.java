/*
 * An empty, raw subclass of Gson's TypeToken that supplies no type argument.
 */
package app.photo;

import com.google.gson.reflect.TypeToken;

public final class GsonTypeToken extends TypeToken {
}
