/*
 * Holds every loaded config record in memory, one id-keyed table per model class, behind a lazily
 * created single instance. Server tables enter through CacheModelsFromSV, single records enter
 * through cacheModel, and lookups go through all and getModel.
 */
package com.evdarix.wargame.model;

import com.evdarix.wargame.core.log.WarLogger;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.HashMap;

public class ModelLibrary {
    /**
     * Maps each model class to an id-to-record table; a later record with an existing id replaces
     * the earlier one.
     */
    private final HashMap<Class<?>, HashMap<Integer, BaseModel>> models;
    private static ModelLibrary instance = null;

    private ModelLibrary() {
        models = new HashMap<Class<?>, HashMap<Integer, BaseModel>>();
    }

    public static ModelLibrary getInstance(){
        if(instance == null){
            instance = new ModelLibrary();
        }
        return instance;
    }

    public void CacheModelsFromSV(TableNameBuffer.TableName name, ByteString content) {
        // A table name with no mapped class is ignored.
        Class<?> clazz = TableMap.getClz(name);
        if (null != clazz) {
            HashMap<Integer, BaseModel> table = models.get(clazz);
            if (table == null) {
                table = new HashMap<Integer, BaseModel>();
                models.put(clazz, table);
            }

            BaseModel proto = null;
            try {
                // Needs the model's public (Object) constructor; if that constructor is missing or
                // throws, the class is logged and nothing is stored.
                Constructor<?> con = clazz.getConstructor(Object.class);
                proto = (BaseModel) con.newInstance(content);
                table.put(proto.id, proto);
            } catch (Exception e) {
                WarLogger.info("出错啦 -- 》", clazz.toString());
                e.printStackTrace();
            }
        }
    }

    public BaseModel[] all(Class<?> clazz) {
        return all(clazz, false);
    }

    public BaseModel[] all(Class<?> clazz, boolean sort) {
        HashMap<Integer, BaseModel> table = models.get(clazz);
        // Without a table the result is an empty array, never null. The array is new on each call
        // and comes in hash order unless sorted.
        if (table == null)
            table = new HashMap<Integer, BaseModel>();
        BaseModel[] items = new BaseModel[table.size()];
        table.values().toArray(items);
        if (sort)
            Arrays.sort(items);
        return items;
    }

    public void cacheModel(Class<?> clazz, BaseModel model) {
        HashMap<Integer, BaseModel> table = models.get(clazz);
        if (table == null) {
            table = new HashMap<Integer, BaseModel>();
            models.put(clazz, table);
        }
        table.put(model.id, model);
    }

    public <T extends BaseModel> T getModel(Class<T> clazz, int id) {
        HashMap<Integer, BaseModel> table = models.get(clazz);

        BaseModel proto;
        if (table == null) {
            proto = null;
            WarLogger.info("获取数据出错", clazz.getName() + "不存在 id=" + id);
        } else {
            proto = table.get(id);
            if (proto == null) {
                WarLogger.info("获取数据出错", clazz.getName() + "不存在id=" + id);
            }
        }

        // Returns null, with a log line, when the class has no table or the id is absent; the cast
        // is unchecked.
        return (T) proto;
    }

}
