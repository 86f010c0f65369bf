package oracle.sysman.db.rac.util;

import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;

import org.apache.log4j.Category;

/**
 * Thread definition used to go and collect for the various 'Services' related metrics.
 */
public class RacServicesMetricCollector extends Thread
{

    /**
     * One logger, shared by every collector thread.
     */
    private static Category s_log=Category.getInstance("em.rac.services");

    private String clusterName;
    private String emdUrl;

    /**
     * Constructor to initialize the object.
     *
     * @param clusterName The name of the cluster.
     * @param emdUrl The EMD URL of any RAC node.
     */
    public RacServicesMetricCollector(String clusterName, String emdUrl)
    {
        this.clusterName=clusterName;
        this.emdUrl=emdUrl;
    }


    @Override
    public void run()
    {

       if (s_log.isDebugEnabled()) { s_log.debug("Metric collector thread started."); }

       try
       {

           // Each run opens its own remote client to the agent given at construction.
           EMDClient emdClient=EMDClient.createRemoteEMDClient(emdUrl);
           
           // The capacity of 3 matches the three metric queries added below.
           Vector <MetricQuery> queries=new Vector<MetricQuery>(3);
           MetricQuery servicesCollection=new MetricQuery("cluster", clusterName,"mgmt_rac_services");
           queries.add(servicesCollection);
           servicesCollection=new MetricQuery("cluster", clusterName,"resource_status");
           queries.add(servicesCollection);
           servicesCollection=new MetricQuery("cluster", clusterName,"crs_event");
           queries.add(servicesCollection);

           // All three cluster metrics are requested in one call. This thread only triggers the
           // collection and keeps no result.
           emdClient.collectDefinedColls(queries);

       }
       catch(Exception e){ s_log.error("Metric trigger had problems  :" + e.getMessage()); }

       
    }

}
