/*
 * A final subclass of JSONObject that adds no members.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
}
