/*
 * Part of the backend stand-in (see StubServer): the ear-tag query of the sl part. It answers, from the stored
 * tags (seed "earmarkTags"), the quarantine certificates that list a tag (their EarLabel) and the harmless-disposal
 * records that name it (seed "earmarkHarmless"):
 *   earmark/Common/QueryEarmarkDetails?earmark=  → {isError, message, data{GeneralInformation, Certificate, HarmlessTreatmentRegister}}
 *   earmark/Common/EarMarkQuery?earmark=&code=    → {IsSuccess, Body{…the tag's production record}, ErrorManssage}
 *   url2/api/Farm/QueryEarMark?code=&earmark=     → {isError, message, data{Earmark, EarmarkStatus, …its insurance}}
 * The two last ones take the day's code (year × month ÷ day) and refuse any other.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Calendar;

public class EarTags {

    private static final String[] TAG_FIELDS = {"ProducerName", "ApplyId", "BoxCode", "PackageNumber", "RegionName", "AnimalName",
            "ProduceDate", "RecieverDate", "RecieverAgency", "Reciever", "AssignedDate", "AssignedAgency", "UsedDate", "UsedUser",
            "FarmName", "ThirdFarmName", "IsHasInsuredAttribute", "InsuredCode", "InsuredName"};
    private static final String[] HARMLESS_FIELDS = {"DeclarationFarm", "DeclarationTime", "CheckName", "CheckDate",
            "HarmlessReceiveOperatorOuName", "HarmlessReceiveDate", "HarmlessDisposeDate", "HarmlessDisposeOperatorName"};
    private static final String[] KINDS = {"", "动物A", "动物B", "产品A", "产品B"};

    private final StubServer s;

    public EarTags(StubServer s) {
        this.s = s;
        s.on("earmark/Common/QueryEarmarkDetails", r -> details(r.param("earmark")));
        s.on("earmark/Common/EarMarkQuery", r -> production(r.param("earmark"), r.param("code")));
        s.on("url2/api/Farm/QueryEarMark", r -> insurance(r.param("earmark"), r.param("code")));
    }

    private JsonObject details(String earmark) {
        JsonObject tag = StubServer.find(s.list("earmarkTags"), "Earmark", earmark);
        JsonObject certificate = certificate(earmark);
        JsonObject harmless = harmless(earmark);
        if (tag == null && certificate == null && harmless == null) {
            return StubServer.farmerResult("未查询到该耳标信息", null);
        }
        JsonObject data = new JsonObject();
        data.add("GeneralInformation", tag == null ? null : copy(tag, TAG_FIELDS));
        data.add("Certificate", certificate);
        data.add("HarmlessTreatmentRegister", harmless == null ? null : copy(harmless, HARMLESS_FIELDS));
        return StubServer.farmerResult(null, data);
    }

    /** The 出栏 section: the certificate whose ear labels hold the tag. */
    private JsonObject certificate(String earmark) {
        for (JsonElement e : s.list("qcCertificates")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("EarLabel") && Arrays.asList(c.get("EarLabel").getAsString().split("[,，\\s]+")).contains(earmark)) {
                JsonObject out = new JsonObject();
                out.add("OwnerName", c.get("CargoOwner"));
                out.add("DeclarationTime", c.get("TimeCreated"));
                out.add("DeclarationAmount", c.get("Amount"));
                out.add("CertificateAmount", c.get("Amount"));
                out.addProperty("CertificateTypeStr", KINDS[c.get("CertificateType").getAsInt()]);
                out.add("AnimalTypeName", c.get("AnimalTypeName"));
                out.addProperty("CertificatesFactoryNo", c.get("CertificatesFactoryNo").getAsString());
                out.add("AgencyName", c.get("AgencyName"));
                out.add("VeterinaryName", c.get("VeterinaryName"));
                out.add("DateOfIssue", c.get("DateOfIssue"));
                out.add("ObjName", c.get("ObjName"));
                out.add("StartFullAddress", c.get("StartFullAddress"));
                out.add("EndFullAddress", c.get("EndFullAddress"));
                return out;
            }
        }
        return null;
    }

    private JsonObject harmless(String earmark) {
        for (JsonElement e : s.list("earmarkHarmless")) {
            JsonObject h = e.getAsJsonObject();
            for (JsonElement tag : h.getAsJsonArray("Earmarks")) {
                if (tag.getAsString().equals(earmark)) {
                    return h;
                }
            }
        }
        return null;
    }

    private JsonObject production(String earmark, String code) {
        JsonObject o = new JsonObject();
        JsonObject tag = StubServer.find(s.list("earmarkTags"), "Earmark", earmark);
        String error = !today().equals(code) ? "验证码错误" : tag == null ? "未查询到该耳标信息" : "";
        o.addProperty("IsSuccess", error.isEmpty());
        o.addProperty("ErrorManssage", error);
        if (error.isEmpty()) {
            JsonObject body = copy(tag, "AnimalName", "ApplyId", "BoxCode", "PackageNumber", "ProduceDate", "ProducerName", "RegionCode", "RegionName");
            body.addProperty("EarmarkNumber", Long.parseLong(earmark));
            body.add("RequestDate", tag.get("RecieverDate"));
            body.add("RequestOrg", tag.get("RecieverAgency"));
            o.add("Body", body);
        }
        return o;
    }

    private JsonObject insurance(String earmark, String code) {
        if (!today().equals(code)) {
            return StubServer.farmerResult("验证码错误", null);
        }
        JsonObject tag = StubServer.find(s.list("earmarkTags"), "Earmark", earmark);
        return tag == null ? StubServer.farmerResult("未查询到该耳标信息", null)
                : StubServer.farmerResult(null, copy(tag, "Earmark", "EarmarkStatus", "CancelMark", "CancelDate", "InsuredOU",
                "InsuredCode", "InsuredUser", "Linkman", "Tel", "Address"));
    }

    /** The day's code the app sends: year × month ÷ day. */
    static String today() {
        Calendar c = Calendar.getInstance();
        return String.valueOf(c.get(Calendar.YEAR) * (c.get(Calendar.MONTH) + 1) / c.get(Calendar.DAY_OF_MONTH));
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            out.add(f, from.get(f));
        }
        return out;
    }
}
