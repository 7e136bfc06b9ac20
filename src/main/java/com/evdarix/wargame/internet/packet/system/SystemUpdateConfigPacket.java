/*
 * Downloads configuration tables. toServer lists every table name except EMPTY with version 0 and
 * sends them as a protobuf TableVersions message. fromServerProto caches each returned data blob
 * into ModelLibrary under its table, then sets isConfigOver and fires READ_CONFIG. Listeners for
 * that event can rely on every table in the reply having been cached first.
 */
package com.evdarix.wargame.internet.packet.system;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer;
import com.brivadex.pgame.game.protobuf.config.VersionBuffer;
import com.brivadex.pgame.game.protobuf.config.protocols.UpdateConfigBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 更新配置文件
 * 
 * 
 */
public class SystemUpdateConfigPacket extends BasePacket{

    @Override
    public int getProtoId() {
        return 161;
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
    }

    @Override
    public void fromServerProto(byte[] buff) throws Exception {
        if (buff == null)
        {
            WarLogger.error("models", "服务器返回models信息错误，或者为空");
        }
        
        UpdateConfigBuffer.UpdateConfigProto proto = UpdateConfigBuffer.UpdateConfigProto.parseFrom(buff);
        // Entries without a table are skipped. An entry with a table and several blobs caches each
        // blob under that same table, in list order.
        for (UpdateConfigBuffer.ConfigData conf : proto.getDataList()){
            if (conf.hasTable()){
                for (ByteString bs : conf.getDataList())
                    ModelLibrary.getInstance().CacheModelsFromSV(conf.getTable(), bs);
            }
        }
        // The flag and the event come only after the loop, so a parse failure throws before either
        // is set.
        WarGameConstants.isConfigOver = true;
        Engine.getEventManager().fire("READ_CONFIG");
    }

    @Override
    public void toServer(Object... objs) {
            UpdateConfigBuffer.TableVersions.Builder tableVersionsBuilder = UpdateConfigBuffer.TableVersions.newBuilder();
            //fill TableVersions
            Array<VersionBuffer.VersionProto> versionArray = new Array<VersionBuffer.VersionProto>();
            VersionBuffer.VersionProto.Builder temp;
            for (TableNameBuffer.TableName tn : TableNameBuffer.TableName.values()){
                // EMPTY is left out; with tables A, B and EMPTY, the request holds two entries.
                if (tn != TableNameBuffer.TableName.EMPTY){
                    temp = VersionBuffer.VersionProto.newBuilder();
                    temp.setTable(tn);
                    // Every table gets version 0, so the request carries no cached version for any
                    // table.
                    temp.setVersion(0L);
                    versionArray.add(temp.build());
                }
            }
            tableVersionsBuilder.addAllVersions(versionArray);
            toServerProto(tableVersionsBuilder.build());
    }
}
