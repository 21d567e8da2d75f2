/*
 * Reply to adding or updating a my-data directory: the BaseResults status fields plus a list of
 * MyDataDirectoryBean entries.
 */
package cn.bravidor.www.nggf.model.bean;

import java.util.List;

public class AddMyDataCatalogueBean extends BaseResults {
    private List<MyDataDirectoryBean> Results;
    public List<MyDataDirectoryBean> getResults() {
        return Results;
    }

    public void setResults(List<MyDataDirectoryBean> results) {
        Results = results;
    }
}
