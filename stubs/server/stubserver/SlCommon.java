/*
 * Part of the backend stand-in (not the real server): the sl part's common lookups, answered from the seed's
 * "regions", "villages", "cargoTypes" and "agencies" (sl/api/, DES envelope): Region/GetChildRegion (a parent region
 * id → its child regions; 1 → the provinces), Region/GetRegionVillage (a town id → its villages' names),
 * Common/GetCargoTypes (the animal and product type trees; TypeEnum 2 and 3, the product forms', and 5, the
 * distribution form's, from "productCargoTypes"), Agencies/GetListByRegion (a region id → the agencies of that region and of the regions above it), Common/GetServerEnums (the seed's "serverEnums": its Version and every
 * enum type the app reads, whatever version the app already holds) and Common/GetVehicleManualInputAnimal (the
 * animal types whose declarations need a vehicle typed by hand, seed "vehicleManualInputAnimals"). The region and
 * pickers of registration, profile and declarations read them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class SlCommon {

    public SlCommon(StubServer s) {
        s.on("sl/api/Region/GetChildRegion", r -> {
            JsonArray children = new JsonArray();
            for (JsonElement row : s.list("regions")) {
                if (row.getAsJsonObject().get("RegionParentID").getAsInt() == r.model.getAsInt()) {
                    children.add(row);
                }
            }
            return StubServer.slResult(null, children);
        });
        s.on("sl/api/Region/GetRegionVillage", r -> {
            JsonElement names = s.store().getAsJsonObject("villages").get(r.model.getAsString());
            return StubServer.slResult(null, names == null ? new JsonArray() : names);
        });
        s.on("sl/api/Common/GetCargoTypes", r -> {
            // the product forms ask for their own trees (TypeEnum 2 products, 3 special products, 5 distributed products:
            // seed "productCargoTypes")
            JsonElement kind = r.model != null && r.model.isJsonObject() ? r.model.getAsJsonObject().get("TypeEnum") : null;
            JsonElement types = kind == null ? null : s.store().getAsJsonObject("productCargoTypes").get(kind.getAsString());
            return StubServer.slResult(null, types == null ? s.store().get("cargoTypes") : types);
        });
        s.on("sl/api/Common/GetServerEnums", r -> StubServer.slResult(null, s.store().get("serverEnums")));
        s.on("sl/api/Common/GetVehicleManualInputAnimal", r -> StubServer.slResult(null, s.list("vehicleManualInputAnimals")));
        s.on("sl/api/Agencies/GetListByRegion", r -> {
            JsonArray agencies = new JsonArray();
            for (JsonObject region = region(s, r.model.getAsInt()); region != null;
                 region = region(s, region.get("RegionParentID").getAsInt())) {
                for (JsonElement agency : s.list("agencies")) {
                    if (agency.getAsJsonObject().get("RegionID").getAsInt() == region.get("RegionID").getAsInt()) {
                        agencies.add(agency);
                    }
                }
            }
            return StubServer.slResult(null, agencies);
        });
    }

    /** The region row of that id; null if there is none. */
    public static JsonObject region(StubServer s, int id) {
        return StubServer.find(s.list("regions"), "RegionID", String.valueOf(id));
    }

    /** The name of the region of that id; "" if there is none. */
    public static String regionName(StubServer s, int id) {
        JsonObject region = region(s, id);
        return region == null ? "" : region.get("RegionName").getAsString();
    }

    /** The name of the animal or product type of that code, at any depth of the type trees; "" if there is none. */
    public static String cargoName(StubServer s, int code) {
        JsonObject types = s.store().getAsJsonObject("cargoTypes");
        String name = cargoName(types.getAsJsonArray("Animals"), code);
        if (name == null) {
            name = cargoName(types.getAsJsonArray("Products"), code);
        }
        return name == null ? "" : name;
    }

    private static String cargoName(JsonArray types, int code) {
        for (JsonElement e : types) {
            JsonObject type = e.getAsJsonObject();
            if (type.get("Code").getAsInt() == code) {
                return type.get("Name").getAsString();
            }
            String name = cargoName(type.getAsJsonArray("SubTypes"), code);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
