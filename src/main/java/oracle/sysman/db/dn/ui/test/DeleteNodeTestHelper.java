package oracle.sysman.db.dn.ui.test;

import java.util.Map;

import oracle.sysman.db.ec.ui.test.ExtendClusterTestHelper;

/**
 * Test helper of the node deletion pages: in a test run (the cluster provisioning test
 * property file is there) it adds the test clusters to the registered clusters read.
 */
public class DeleteNodeTestHelper
{
    private static DeleteNodeTestHelper instance = null;

    private DeleteNodeTestHelper()
    {
    }

    public static DeleteNodeTestHelper getInstance()
    {
        if (instance == null)
        {
            instance = new DeleteNodeTestHelper();
        }
        return instance;
    }

    /**
     * Adds the test cluster data structure to the registered clusters, in a test run only.
     * @param regClusters the registered clusters, keyed by cluster name
     */
    public void populateRegClustersTestData(Map regClusters)
    {
        ExtendClusterTestHelper testHelper = ExtendClusterTestHelper.getInstance();
        if (testHelper.isRunTest())
        {
            regClusters.putAll(testHelper.getTestClusterDataStructure());
        }
    }
}
