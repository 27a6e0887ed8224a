/*
 * A non-empty location parameter wins over any address: it must be two comma-separated numbers,
 * latitude then longitude, or the answer is INVALID_PARAMETERS. A forward answer carries only the
 * entry's lat and lng, and a reverse answer only its city and district. Distances are great-circle
 * distances on a sphere of radius 6371 km.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the map service's geocoder, answered from a small gazetteer (gazetteer.json:
 * districts and places of a few cities, BD-09 coordinates). Forward: the entry named in the
 * address, preferring the city the address names, else the given city. Reverse: the nearest entry
 * within {@link #MAX_KM} (50 km: a city's own districts lie nearer, other cities mostly farther);
 * farther off, ZERO_RESULTS.
 */
final class Gazetteer {
    private static final double MAX_KM = 50;
    private final JsonArray places;

    Gazetteer(JsonArray places) {
        this.places = places;
    }

    JsonObject geocode(Map<String, String> params) {
        String location = params.get("location");
        if (location != null && !location.isEmpty()) {
            String[] latLng = location.split(",");
            if (latLng.length == 2) {
                try {
                    return reverse(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()));
                } catch (NumberFormatException e) {
                    return status("INVALID_PARAMETERS");
                }
            }
            return status("INVALID_PARAMETERS");
        }
        String address = params.get("address");
        if (address == null || address.trim().isEmpty()) {
            return status("INVALID_PARAMETERS");
        }
        JsonObject place = find(address.trim(), params.get("city"));
        if (place == null) {
            return status("ZERO_RESULTS");
        }
        JsonObject result = new JsonObject();
        result.add("location", location(place));
        JsonObject response = status("OK");
        response.add("result", result);
        return response;
    }

    /**
     * The entry whose name (or city name) the address holds, the longest such name first; among
     * equals, one in the given city.
     */
    private JsonObject find(String address, String city) {
        String named = cityIn(address);
        String wantedCity = shortCity(named != null ? named : city);
        JsonObject best = null;
        int bestScore = 0;
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            String name = place.get("name").getAsString();
            String placeCity = shortCity(place.get("city").getAsString());
            int score = 0;
            if (address.contains(name) || address.contains(shortName(name))) {
                score = 10 * name.length();
            } else if (address.contains(placeCity) && name.equals(place.get("district").getAsString())) {
                score = placeCity.length();
            }
            if (score > 0 && !wantedCity.isEmpty() && placeCity.equals(wantedCity)) {
                score += 1;
            }
            if (score > bestScore) {
                best = place;
                bestScore = score;
            }
        }
        return best;
    }

    private JsonObject nearest(double lat, double lng) {
        JsonObject best = null;
        double bestDistance = MAX_KM;
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            double distance = distanceKm(lat, lng, place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
            if (distance < bestDistance) {
                best = place;
                bestDistance = distance;
            }
        }
        return best;
    }

    /**
     * The city named in text, or null.
     */
    String cityIn(String text) {
        for (JsonElement element : places) {
            String city = element.getAsJsonObject().get("city").getAsString();
            if (text.contains(shortCity(city))) {
                return city;
            }
        }
        return null;
    }

    private JsonObject reverse(double lat, double lng) {
        JsonObject place = nearest(lat, lng);
        if (place == null) {
            return status("ZERO_RESULTS");
        }
        JsonObject component = new JsonObject();
        component.addProperty("city", place.get("city").getAsString());
        component.addProperty("district", place.get("district").getAsString());
        JsonObject result = new JsonObject();
        result.add("addressComponent", component);
        JsonObject response = status("OK");
        response.add("result", result);
        return response;
    }

    private static JsonObject location(JsonObject place) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", place.get("lat").getAsDouble());
        location.addProperty("lng", place.get("lng").getAsDouble());
        return location;
    }

    private static JsonObject status(String status) {
        JsonObject response = new JsonObject();
        response.addProperty("status", status);
        return response;
    }

    static String shortCity(String city) {
        return city == null ? "" : city.trim().replaceAll("市$", "");
    }

    private static String shortName(String name) {
        return name.length() > 2 ? name.replaceAll("(新区|区)$", "") : name;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
