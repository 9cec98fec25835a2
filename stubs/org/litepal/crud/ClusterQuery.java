// Stand-in for LitePal's ClusterQuery (org.litepal.crud).
package org.litepal.crud;

import java.util.List;

/** A query built by DataSupport.where: the where clause and its ? arguments. */
public class ClusterQuery {

    private final String[] mConditions;

    ClusterQuery(String[] conditions) {
        mConditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, mConditions);
    }
}
