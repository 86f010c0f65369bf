/*
 * Answers metric requests from an EMDTestCase, not a remote agent. One instance is shared through
 * createRemoteEMDClient, so the test case set on it applies to every caller. getMetric joins the
 * rows found for the query into one newline-separated value inside a one-row MetricResult;
 * getTarget and remoteOperation return null.
 */
package oracle.sysman.dbTarget.swb.mockupDriver;

import java.util.List;
import java.util.Vector;

import oracle.sysman.dbTarget.swb.framework.emcoreAccess.IEMDClient;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.MetricValue;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

import org.apache.log4j.Logger;

public class  MockEMDClient implements IEMDClient
{


      private EMDTestCase m_testcase;
      private static MockEMDClient s_instance=null;
     private static Logger s_logger = Logger.getLogger(MockEMDClient.class);
      /**
       * The URL is ignored.
       */
      private MockEMDClient(String url)
      {

      }
      /**
       * Later calls return the first instance whatever URL they pass.
       */
      public static synchronized MockEMDClient createRemoteEMDClient(String url)
      {
        if (s_instance==null)
        {
                s_instance= new MockEMDClient(url);
        }
        return s_instance;
      }

      public void setTestCases(EMDTestCase tc)
      {
          m_testcase = tc;
      }

      public MetricResult getMetric(MetricQuery query, boolean cache)
            throws NoSuchTargetException,
            NoSuchMetricException,
            MetricGetException,
            CommException
      {
            // Without a test case set, the default files are loaded on first use.
            if (m_testcase == null)
            {
                m_testcase = EMDTestCase.getDefaultTestCase();
            }
                s_logger.info("Query : "+query);
          List r = m_testcase.getResult(query);
          if (r==null)
          {
            // No stored query matches this signature.
            throw new MetricGetException();
          }

          for (int i=0;i<r.size();i++)
          {
          s_logger.info(r.get(i));
          }

          StringBuffer buff = new StringBuffer();
          // Rows ["a","b"] become the single value "a\nb".
          for (int i = 0; i<r.size();i++)
          {
            if (i>0)
            {
              buff.append("\n");
            }
           String row = (String)r.get(i);
           buff.append(row);
          }
          String result = buff.toString();
          // Type id 0 with a null header and value; all data sits in the one value row.
          int typeId=0;
          TypeHeader typeHdr=null;
          MetricValue value=null;
          Vector valueRows = new Vector();
          ValueRow vr = new ValueRow();
          MetricValue mval = new MetricValue(result);
          vr.addValue(mval);
          valueRows.add(vr);
          MetricResult rs = new MetricResult(typeId, typeHdr, value,valueRows);
          return rs;
      }

      public TargetInstance getTarget(String targetType, String targetName)
             throws NoSuchTargetException,
                CommException
      {
        return null;
      }


    public RemoteOperationResult remoteOperation(String host_username,
                                                 String host_password,
                                                 String command,
                                                 String[] args,
                                                 String input)
    {
       return null;
    }
}
