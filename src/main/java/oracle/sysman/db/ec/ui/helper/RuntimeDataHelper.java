/*
 * Lazily created singleton holding runtime helpers: a connect probe that decides whether a host
 * port is unused, a reader that takes the value after the last "=" on each line of a ports file,
 * and builders that merge node or IP lists into comma-joined strings. Host-name lists go through
 * the shared ProvCommonRACHelper, which getInstance sets up, to drop domain parts before joining.
 * IP lists are deduplicated through a HashSet, so their output order does not follow the input
 * order.
 */
package oracle.sysman.db.ec.ui.helper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.sysman.db.common.rac.helper.ProvCommonRACHelper;
import oracle.sysman.oii.oiix.OiixFunctionOps;

public class RuntimeDataHelper {

	    private static RuntimeDataHelper instance = null;
	    private ProvCommonRACHelper racHelp;

	    private RuntimeDataHelper() 
	    {
               racHelp = ProvCommonRACHelper.getInstance();
	    }

	    public static RuntimeDataHelper getInstance() 
	    {
	        if (instance == null) 
	        {
	            instance = new RuntimeDataHelper();
	        }
	        return instance;
	    }
	    
	    /**
	     * A successful connect means something is listening, so the port is taken. Any failure
	     * counts as free, including an unresolvable host name or no answer within the 2000 ms
	     * timeout.
	     */
	    public boolean isPortFree(int port, String sHost){
	        boolean bFree = false;
	        try
	        {
	            InetAddress addr = InetAddress.getByName(sHost);
	            SocketAddress sockaddr = new InetSocketAddress(addr, port);

	            //Create a new socket
	            Socket sock = new Socket();
	            try
	            {
	                //Connection timeout in milliseconds
	                int timeoutMs = 2000;
	                sock.connect(sockaddr, timeoutMs);
	                bFree = false;
	            }
	            finally
	            {
	                // A close error is swallowed here because, if it escaped, the outer
	                // IOException handler would report the port as free after a successful
	                // connect.
	                try { sock.close(); } catch(IOException ce) {}
	            }
	        }
	        catch(UnknownHostException e)
	        {
	            bFree = true;
	        }
	        catch(SocketTimeoutException e)
	        {
	            bFree = true;
	        }
	        catch(IOException e)
	        {
	            bFree = true;
	        }

	        return bFree;
	    }
	    
	    
	    /**
	     * Each line is lowercased and reduced to the trimmed text after its last "=", so
	     * "HTTP_Port = 5500" gives "5500". A line without "=" is kept whole, because lastIndexOf
	     * returns -1 and substring then starts at 0. A blank line adds an empty string, and a
	     * missing file gives an empty list instead of an exception.
	     */
	    public List getAssignedPorts(File file) throws IOException
	    {
	        List retList = new ArrayList();
	        String line;
	        byte noPort = -1;

	        try
	        {
	            BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
	            try
	            {
	                do
	                {
	                    line = bufferedreader.readLine();
	                    if(line != null)
	                    {
	                        line = line.toLowerCase();
	                        String key = line.substring(line.lastIndexOf("=") + 1);
	                        key = key.trim();
	                        retList.add(key);
	                    }
	                } while(line != null);
	            }
	            finally
	            {
	                bufferedreader.close();
	            }
	        }
	        catch(FileNotFoundException e) {}
	        return retList;
	    }

	    /**
	     * Existing nodes keep their order and any duplicates among them. New nodes are appended
	     * only if not already present, and a null or empty newNodes adds nothing. existNodes
	     * itself must not be null.
	     */
	    public String getCommaSeperatedListStr(List existNodes, List newNodes)
	    {
	        String retStr = null;
	        List retList = new ArrayList();
	        retList.addAll(existNodes);

	        Iterator ite;
	        if((newNodes != null) && (!newNodes.isEmpty()))
	            for(ite = newNodes.iterator(); ite.hasNext();)
	            {
	                String str = (String)ite.next();
	                if(!retList.contains(str))
	                    retList.add(str);
	            }

	        retStr = OiixFunctionOps.implodeList((String[])racHelp.getHostNameSansDomain(new ArrayList(retList)).toArray(new String[0]), ",");

	        return retStr;
	    }
	    

	    public String getCommaSeperatedIPListStr(List existNodes)
	    {
	        String retStr = null;
	        // The HashSet drops duplicate addresses but loses the caller's ordering.
	        Set retList = new HashSet();
	        retList.addAll(existNodes);

	        
	        retStr = OiixFunctionOps.implodeList((String[])(new ArrayList(retList)).toArray(new String[0]), ",");
	       
	        return retStr;
	    }

	    
	    public String getCommaSeperatedIPListStr(List existNodes, List newNodes)
	    {
	        String retStr = null;
	        Set retList = new HashSet();
	        retList.addAll(existNodes);
	        // Unlike the host-name variant, newNodes must be non-null here.
	        retList.addAll(newNodes);

	        retStr = OiixFunctionOps.implodeList((String[])(new ArrayList(retList)).toArray(new String[0]), ",");

	        return retStr;
	    }
	    
	    /**
	     * A comma is added only when both parts contribute: "a" and "b" give "a,b", null and "b"
	     * give "b", and both null give "".
	     */
	    public String joinCommaSeperatedStrings(String str1, String str2)
	    {
	      String ret = "";

	      if (str1 != null)
	      {
	        ret = ret + str1;
	      }
	      if (str2 != null)
	      {
	        ret = ret.equals("") ? ret : ret + ",";
	        ret = ret + str2;
	      }
	      return ret;
	    }

	    public String getCommaSeperatedListStr(List list)
	    {
	        String retStr = null;
	        List thisList = new ArrayList();
	        thisList.addAll(list);
	        // No deduplication happens here, unlike the IP variants, so repeated host names stay
	        // in the output.
	        retStr = OiixFunctionOps.implodeList((String[])racHelp.getHostNameSansDomain(thisList).toArray(new String[0]), ",");
	        
	        return retStr;
	    }

}
