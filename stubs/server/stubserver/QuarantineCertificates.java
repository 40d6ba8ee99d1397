/*
 * Part of the backend stand-in (see StubServer): receiving quarantine certificates (收证) in the sl part, and the
 * agencies that issue them. Certificates are the seed's "qcCertificates" (CertificateType 1 动物A, 2 动物B, 3 产品A,
 * 4 产品B; CertificateStatus 10 issued, 20 void, 30 received, 40 deleted, 50 split), receipts its "qcReceipts"
 * (ReceiveID, QCGuid, the receiving object, IsVerify 0 pending / 1 approved / 2 rejected, RejectionReason).
 * It answers, in the sl envelope:
 *   QCertificate/GetClientReceive{AnimalAEnter,AnimalB,ProductAEnter,ProductB}Certificate (number) → that kind's
 *     certificates whose number holds it;
 *   QCertificate/QueryQCertificate {QCGuid, CertificateType} and QueryQCertificateElectric {CertificateQRCode} → one
 *     certificate;
 *   QCertificate/ReceiveQC {QCReceiveModel, the certificate} → status 30, the receiver and a pending receipt;
 *   QCertificate/ModifyQC{AnimalAEnter,AnimalB,ProductAEnter,ProductB} (the certificate) → its fields replaced, its
 *     receipt pending again;
 *   QCertificate/ReceivedQC{AnimalAEnters,AnimalBs,ProductAEnters,ProductBs} {ObjID, ObjType, pageNumber, pageSize}
 *     → that object's receipts of the kind, newest first, each as the certificate plus ReceiveID, IsVerify,
 *     RejectionReason;
 *   QCertificate/QCertificateReciveRevoke (ReceiveID) → the receipt gone, the certificate issued (10) again;
 *   QCertificate/NeedBeenSplitCertificates {ObjID, ObjType, IsSplit, IsRemaining, pageSize, pageNumber} → that
 *     object's received certificates that can be distributed (分销): IsSplit as asked (a certificate without it is 0),
 *     with IsRemaining 1 only those whose RemainingAmount is above 0 (Declaration/AddDeclarationProduct, see Products,
 *     takes a distributed share off it), newest receipt first, each with its ReceiveID and ReceiveTime;
 *   Agencies/GetCertificatePoints {ObjID, RegionID, ObjType, pageNumber, pageSize} → the certificate-issuing
 *     agencies of that province, city or county (seed "certificatePoints"), with the towns they serve; pageSize 0 = all.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class QuarantineCertificates {

    private static final String[] SEARCH = {"", "GetClientReceiveAnimalAEnterCertificate", "GetClientReceiveAnimalBCertificate",
            "GetClientReceiveProductAEnterCertificate", "GetClientReceiveProductBCertificate"};
    private static final String[] MODIFY = {"", "ModifyQCAnimalAEnter", "ModifyQCAnimalB", "ModifyQCProductAEnter", "ModifyQCProductB"};
    private static final String[] RECEIVED = {"", "ReceivedQCAnimalAEnters", "ReceivedQCAnimalBs", "ReceivedQCProductAEnters", "ReceivedQCProductBs"};
    private static final String[] STATUS = {"", "", "该检疫证已作废", "该检疫证已签收", "该检疫证已删除", "该检疫证已拆证"};

    private final StubServer s;

    public QuarantineCertificates(StubServer s) {
        this.s = s;
        for (int kind = 1; kind <= 4; kind++) {
            int k = kind;
            s.on("sl/api/QCertificate/" + SEARCH[k], r -> search(k, r.model.getAsString()));
            s.on("sl/api/QCertificate/" + MODIFY[k], r -> modify(k, r.model.getAsJsonObject()));
            s.on("sl/api/QCertificate/" + RECEIVED[k], r -> received(k, r.model.getAsJsonObject()));
        }
        s.on("sl/api/QCertificate/QueryQCertificate", r -> {
            JsonObject q = r.model.getAsJsonObject();
            JsonObject c = StubServer.find(s.list("qcCertificates"), "QCGuid", q.get("QCGuid").getAsString());
            return c == null || c.get("CertificateType").getAsInt() != q.get("CertificateType").getAsInt()
                    ? StubServer.slResult("未找到该检疫证", null) : StubServer.slResult(null, c);
        });
        s.on("sl/api/QCertificate/QueryQCertificateElectric", r -> {
            JsonObject c = StubServer.find(s.list("qcCertificates"), "CertificateQRCode",
                    r.model.getAsJsonObject().get("CertificateQRCode").getAsString());
            return c == null ? StubServer.slResult("未找到该电子检疫证", null) : StubServer.slResult(null, c);
        });
        s.on("sl/api/QCertificate/ReceiveQC", r -> receive(r.model.getAsJsonObject()));
        s.on("sl/api/QCertificate/QCertificateReciveRevoke", r -> revoke(r.model.getAsInt()));
        s.on("sl/api/QCertificate/NeedBeenSplitCertificates", r -> splittable(r.model.getAsJsonObject()));
        s.on("sl/api/Agencies/GetCertificatePoints", r -> agencies(r.model.getAsJsonObject()));
    }

    private JsonObject search(int kind, String number) {
        JsonArray found = new JsonArray();
        for (JsonElement e : s.list("qcCertificates")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("CertificateType").getAsInt() == kind && c.get("CertificatesFactoryNo").getAsString().contains(number)) {
                found.add(c);
            }
        }
        return StubServer.slResult(null, found);
    }

    private JsonObject receive(JsonObject request) {
        JsonObject model = request.getAsJsonObject("QCReceiveModel");
        JsonObject c = StubServer.find(s.list("qcCertificates"), "QCGuid", model.get("QCGuid").getAsString());
        if (c == null) {
            return StubServer.slResult("未找到该检疫证", null);
        }
        int status = c.get("CertificateStatus").getAsInt();
        if (status != 10) {
            return StubServer.slResult(status < STATUS.length && !STATUS[status].isEmpty() ? STATUS[status] : "该检疫证状态不正确", null);
        }
        c.addProperty("CertificateStatus", 30);
        c.addProperty("CertificateStatusName", "已签收");
        c.add("ReceiveSSOUserID", model.get("ReceiveSSOUserID"));
        c.add("ReceiveObjID", model.get("ReceiveObjID"));
        c.add("ReceiveObjType", model.get("ReceiveObjType"));
        c.add("ReceiveAgencyID", model.get("ReceiveAgencyID"));
        c.add("RemainingAmount", c.get("Amount"));
        JsonObject receipt = new JsonObject();
        receipt.addProperty("ReceiveID", s.nextId());
        receipt.add("QCGuid", c.get("QCGuid"));
        receipt.add("CertificateType", c.get("CertificateType"));
        receipt.add("ReceiveSSOUserID", model.get("ReceiveSSOUserID"));
        receipt.add("ReceiveObjID", model.get("ReceiveObjID"));
        receipt.add("ReceiveObjType", model.get("ReceiveObjType"));
        receipt.addProperty("IsVerify", 0);
        receipt.addProperty("RejectionReason", "");
        receipt.addProperty("TimeArrived", model.has("TimeArrived") ? model.get("TimeArrived").getAsString()
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.list("qcReceipts").add(receipt);
        return StubServer.slResult(null, null);
    }

    private JsonObject modify(int kind, JsonObject bean) {
        JsonObject c = StubServer.find(s.list("qcCertificates"), "QCGuid", bean.get("QCGuid").getAsString());
        JsonObject receipt = StubServer.find(s.list("qcReceipts"), "QCGuid", bean.get("QCGuid").getAsString());
        if (c == null || c.get("CertificateType").getAsInt() != kind || receipt == null) {
            return StubServer.slResult("未找到该收证记录", null);
        }
        for (Map.Entry<String, JsonElement> field : bean.entrySet()) {
            c.add(field.getKey(), field.getValue());
        }
        receipt.addProperty("IsVerify", 0);
        receipt.addProperty("RejectionReason", "");
        return StubServer.slResult(null, null);
    }

    private JsonObject received(int kind, JsonObject q) {
        JsonArray rows = new JsonArray();
        JsonArray receipts = s.list("qcReceipts");
        for (int i = receipts.size() - 1; i >= 0; i--) {
            JsonObject receipt = receipts.get(i).getAsJsonObject();
            if (receipt.get("CertificateType").getAsInt() == kind
                    && receipt.get("ReceiveObjID").getAsInt() == q.get("ObjID").getAsInt()
                    && receipt.get("ReceiveObjType").getAsInt() == q.get("ObjType").getAsInt()) {
                JsonObject row = StubServer.find(s.list("qcCertificates"), "QCGuid", receipt.get("QCGuid").getAsString()).deepCopy();
                row.add("ReceiveID", receipt.get("ReceiveID"));
                row.add("IsVerify", receipt.get("IsVerify"));
                row.add("RejectionReason", receipt.get("RejectionReason"));
                rows.add(row);
            }
        }
        JsonObject answer = StubServer.slResult(null, StubServer.page(rows, q.get("pageNumber").getAsInt(), q.get("pageSize").getAsInt()));
        answer.getAsJsonObject("myJsonModel").addProperty("total", rows.size());
        return answer;
    }

    private JsonObject splittable(JsonObject q) {
        JsonArray rows = new JsonArray();
        JsonArray receipts = s.list("qcReceipts");
        for (int i = receipts.size() - 1; i >= 0; i--) {
            JsonObject receipt = receipts.get(i).getAsJsonObject();
            if (receipt.get("ReceiveObjID").getAsInt() != q.get("ObjID").getAsInt()
                    || receipt.get("ReceiveObjType").getAsInt() != q.get("ObjType").getAsInt()) {
                continue;
            }
            JsonObject c = StubServer.find(s.list("qcCertificates"), "QCGuid", receipt.get("QCGuid").getAsString());
            int split = c.has("IsSplit") ? c.get("IsSplit").getAsInt() : 0;
            double left = c.has("RemainingAmount") ? c.get("RemainingAmount").getAsDouble() : 0;
            if (split == q.get("IsSplit").getAsInt() && (q.get("IsRemaining").getAsInt() != 1 || left > 0)) {
                JsonObject row = c.deepCopy();
                row.add("ReceiveID", receipt.get("ReceiveID"));
                row.add("ReceiveTime", receipt.get("TimeArrived"));
                rows.add(row);
            }
        }
        JsonObject answer = StubServer.slResult(null, StubServer.page(rows, q.get("pageNumber").getAsInt(), q.get("pageSize").getAsInt()));
        answer.getAsJsonObject("myJsonModel").addProperty("total", rows.size());
        return answer;
    }

    private JsonObject revoke(int receiveId) {
        JsonArray receipts = s.list("qcReceipts");
        JsonObject receipt = StubServer.find(receipts, "ReceiveID", String.valueOf(receiveId));
        if (receipt == null) {
            return StubServer.slResult("未找到该收证记录", null);
        }
        receipts.remove(receipt);
        JsonObject c = StubServer.find(s.list("qcCertificates"), "QCGuid", receipt.get("QCGuid").getAsString());
        c.addProperty("CertificateStatus", 10);
        c.addProperty("CertificateStatusName", "已领取");
        for (String field : new String[]{"ReceiveSSOUserID", "ReceiveObjID", "ReceiveObjType", "ReceiveAgencyID"}) {
            c.remove(field);
        }
        return StubServer.slResult(null, null);
    }

    private JsonObject agencies(JsonObject q) {
        int region = q.get("RegionID").getAsInt();
        JsonArray found = new JsonArray();
        for (JsonElement e : s.list("certificatePoints")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("CountyID").getAsInt() == region || a.get("CityID").getAsInt() == region || a.get("ProvinceID").getAsInt() == region) {
                found.add(a);
            }
        }
        int size = q.get("pageSize").getAsInt();
        JsonObject answer = StubServer.slResult(null, size > 0 ? StubServer.page(found, q.get("pageNumber").getAsInt(), size) : found);
        answer.getAsJsonObject("myJsonModel").addProperty("total", found.size());
        return answer;
    }
}
