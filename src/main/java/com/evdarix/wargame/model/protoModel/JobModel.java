/*
 * Describes one job: its name, description, battle position and recommended gems, read through a
 * stream-based protobuf reader. duckAssignProtobuf also derives a numeric pos and a display label
 * from the position string.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.JobBuffer;

import java.io.ByteArrayInputStream;

public class JobModel extends BaseModel {
    public String name;
    public String desc;
    public String battlePosition;
    public String posDesc;
    public int pos;  //站位
    public String[] recommendGem;

    public static final String FRONT = "front";  //前军
    public static final String MIDDLE = "middle";  //中军
    public static final String BACK = "back";  //后军

    public JobModel(Object id) {
        super(id);
    }

    public static JobModel byId(int id) {
        return ModelLibrary.getInstance().getModel(JobModel.class, id);
    }

    /**
     * Read errors are rethrown unchanged. Fields are copied without has-checks.
     */
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        JobBuffer.JobProto proto = new JobBuffer.JobProto();
        try {
            proto.readFrom(new ByteArrayInputStream(bytes.toByteArray()));
        } catch (Exception e) {
            throw e;
        }
        this.id = proto.id;
        this.name = proto.name;
        this.desc = proto.desc;
        this.battlePosition = proto.battlePosition;
        // Exact, case-sensitive match. "front" gives pos 1000 and "middle" gives pos 10. Any other
        // string, including "back" or a value spelled differently, falls to pos 1 with the back
        // label.
        if (battlePosition.equals(FRONT)) {
            pos = 1000;
            posDesc = "前军";
        }else if (battlePosition.equals(MIDDLE)) {
            pos = 10;
            posDesc = "中军";
        }else {
           pos = 1;
            posDesc = "后军";
        }

        // Copies the repeated gem list into an array in the same order. An empty list gives a
        // zero-length array.
        this.recommendGem = new String[proto.recommendGem.size()];
        int i = 0;
        for (String rp : proto.recommendGem) {
            this.recommendGem[i] = rp;
            i++;
        }
    }
}
