package oracle.sysman.db.ec.ui.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.ec.ui.beans.SelectedTargetsBean;
import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * Fills empty private and virtual names and addresses of newly selected cluster hosts, copying the
 * naming and numbering pattern of an earlier selected host or of the reference host.
 */
public class ExtendClusterPrePopulationUtil
{
  //Singleton Class
  private static ExtendClusterPrePopulationUtil instance = null;

  //Constructor:
  private ExtendClusterPrePopulationUtil()
  {

  }

  //Returns an instance of the ExtendClusterPrePopulationUtil
  public static ExtendClusterPrePopulationUtil getInstance()
  {
    // Created lazily on the first call. The class holds no state, so every caller shares the one
    // instance.
    if (instance == null)
      instance = new ExtendClusterPrePopulationUtil();
    return instance;
  }

  /*This method is used to pre-populate the private host name based on
   * the below logic.
   * 1. If there is any host that is already selected and its private name
   * is populated, it is used as the pattern for the new host; otherwise the
   * reference host bean is used.
   * 2. If no pattern is available, the private name is derived from the
   *    new host name.
   * Ex: New host <host>.<domain>
   *        Try with <host>-priv.<domain> with the new host domain.*/
  public void prePopulatePrivateHostName(ProvCommonRACHostDataBean refTgtBean,
                                         ProvCommonRACHostDataBean priorSelBean,
                                         ProvCommonRACHostDataBean currentSelBean)
  {
    String refPubName = null;
    String refPrivName = null;
    String curPubName = null;
    String curPrivName = null;

    // Only an empty or null private name is filled, so a value the user already entered is never
    // overwritten. The current bean's public node name must be non-null, because it is split on
    // its first dot below.
    if((currentSelBean != null) && ((currentSelBean.getPrivateNodeName() == null) || (currentSelBean.getPrivateNodeName().equals(""))))
    {
      curPubName = currentSelBean.getPublicNodeName();
      System.out.println("Current Bean Public Node Name = "+curPubName);
      if(priorSelBean != null)
      {
        // The prior selection is the pattern only when its own private name is filled. Otherwise
        // the reference host is used. The public and private names always come from the same bean,
        // so the pair stays consistent.
        if((priorSelBean.getPrivateNodeName() != null) && (!priorSelBean.getPrivateNodeName().equals("")))
        {
          refPubName = priorSelBean.getPublicNodeName();
          refPrivName = priorSelBean.getPrivateNodeName();
        }
        else if (refTgtBean != null)
        {
          refPubName = refTgtBean.getPublicNodeName();
          refPrivName = refTgtBean.getPrivateNodeName();
        }
      }
      else if (refTgtBean != null)
      {
        refPubName = refTgtBean.getPublicNodeName();
        refPrivName = refTgtBean.getPrivateNodeName();
      }
      System.out.println("Ref Public Node Name = "+refPubName);
      System.out.println("Ref Private Node Name = "+refPrivName);
      // Both parts of the pattern are needed. If either is missing, the name is derived from the
      // new host alone.
      if ((refPubName != null) && (!refPubName.equals("")) &&
          (refPrivName != null) && (!refPrivName.equals("")))
      {
        String refPubHostSansDomain = null;
        String currPubHostSansDomain = null;

        // The host part is everything before the first dot, or the whole name when there is no
        // dot.
        if(refPubName.indexOf(".") != -1)
          refPubHostSansDomain = refPubName.substring(0, refPubName.indexOf("."));
        else
          refPubHostSansDomain = refPubName;

        System.out.println("Ref Public Node Name sans domain = "+refPubHostSansDomain);

        if(curPubName.indexOf(".") != -1)
          currPubHostSansDomain = curPubName.substring(0, curPubName.indexOf("."));
        else
          currPubHostSansDomain = curPubName;

        System.out.println("Current Public Node Name sans domain = "+currPubHostSansDomain);
        // The test matches the host part anywhere in the private name, not only as a prefix. If it
        // is absent, the pattern cannot be reused, so the name is built from the new host instead.
        if(refPrivName.indexOf(refPubHostSansDomain)!= -1)
        {
          System.out.println("Logic 1");
          // Every match of the reference host part is swapped for the new host part, and the
          // reference domain is kept. For example, reference public "hostb49.lab.example" and
          // private "hostb49-priv.lab.example" with new host "newnode1.lab.example" give
          // "newnode1-priv.lab.example". The host part is read as a regular expression by
          // replaceAll.
          curPrivName = refPrivName.replaceAll(refPubHostSansDomain, currPubHostSansDomain);
        }
        else
        {
          System.out.println("Logic 2");
          // Unlike the pattern branch, this uses the new host's own domain. For example,
          // "newnode1.lab.example" gives "newnode1-priv.lab.example", and a name without a dot
          // gives "newnode1-priv".
          if(curPubName.indexOf(".") != -1)
            curPrivName = currPubHostSansDomain + "-priv" + curPubName.substring(curPubName.indexOf("."),
                                                                               curPubName.length());
          else
            curPrivName = currPubHostSansDomain + "-priv";
        }
      }
      else //Will Pre-populate the Private node name with the same pattern
           //of public node name appending the -priv string
      {
        String currPubHostSansDomain = null;
        if(curPubName.indexOf(".") != -1)
        {
          currPubHostSansDomain = curPubName.substring(0, curPubName.indexOf("."));
          curPrivName = currPubHostSansDomain + "-priv" + curPubName.substring(curPubName.indexOf("."),
                                                                             curPubName.length());
        }
        else
        {
          currPubHostSansDomain = curPubName;
          curPrivName = currPubHostSansDomain + "-priv";
        }
      }
    }
    else
      System.out.println("Private Node name is already populated, hence skipping");

    System.out.println("Private Node name : "+curPrivName);
    // A bean that was skipped or could not be derived keeps its current value.
    if(curPrivName != null)
      currentSelBean.setPrivateNodeName(curPrivName);
  }

  /*This method is used to pre-populate the Virtual host name based on
   * the below logic.
   * 1. If there is any host that is already selected and its virtual name
   * is populated, it is used as the pattern for the new host; otherwise the
   * reference host bean is used.
   * 2. If no pattern is available, the virtual name is derived from the
   *    new host name.
   * Ex: New host <host>.<domain>
   *        Try with <host>-vip.<domain> with the new host domain.*/
  public void prePopulateVirtualHostName(ProvCommonRACHostDataBean refTgtBean,
                                         ProvCommonRACHostDataBean priorSelBean,
                                         ProvCommonRACHostDataBean currentSelBean)
  {
    String refPubName = null;
    String refVipName = null;
    String curPubName = null;
    String curVipName = null;

    if((currentSelBean != null) && ((currentSelBean.getVipNodeName() == null) || (currentSelBean.getVipNodeName().equals(""))))
    {
      curPubName = currentSelBean.getPublicNodeName();
      System.out.println("Current Bean Public Node Name = "+curPubName);
      if(priorSelBean != null)
      {
        if((priorSelBean.getVipNodeName() != null) && (!priorSelBean.getVipNodeName().equals("")))
        {
          refPubName = priorSelBean.getPublicNodeName();
          refVipName = priorSelBean.getVipNodeName();
        }
        else if (refTgtBean != null)
        {
          refPubName = refTgtBean.getPublicNodeName();
          refVipName = refTgtBean.getVipNodeName();
        }
      }
      else if (refTgtBean != null)
      {
        refPubName = refTgtBean.getPublicNodeName();
        refVipName = refTgtBean.getVipNodeName();
      }
      System.out.println("Ref Public Node Name = "+refPubName);
      System.out.println("Ref VIP Node Name = "+refVipName);
      if ((refPubName != null) && (!refPubName.equals("")) &&
          (refVipName != null) && (!refVipName.equals("")))
      {
        String refPubHostSansDomain = null;
        String currPubHostSansDomain = null;

        if(refPubName.indexOf(".") != -1)
          refPubHostSansDomain = refPubName.substring(0, refPubName.indexOf("."));
        else
          refPubHostSansDomain = refPubName;

        System.out.println("Ref Public Node Name sans domain = "+refPubHostSansDomain);

        if(curPubName.indexOf(".") != -1)
          currPubHostSansDomain = curPubName.substring(0, curPubName.indexOf("."));
        else
          currPubHostSansDomain = curPubName;

        System.out.println("Current Public Node Name sans domain = "+currPubHostSansDomain);
        // Same reuse test as for private names. For example, a reference VIP
        // "hostb48-vip.lab.example" lacks "hostb49", so this falls to the "-vip" suffix.
        if(refVipName.indexOf(refPubHostSansDomain)!= -1)
        {
          System.out.println("Logic 1");
          curVipName = refVipName.replaceAll(refPubHostSansDomain, currPubHostSansDomain);
        }
        else
        {
          System.out.println("Logic 2");
          if(curPubName.indexOf(".") != -1)
            curVipName = currPubHostSansDomain + "-vip" + curPubName.substring(curPubName.indexOf("."),
                                                                               curPubName.length());
          else
            curVipName = currPubHostSansDomain + "-vip";
        }
      }
      else //Will Pre-populate the Virtual node name with the same pattern
           //of public node name appending the -vip string
      {
        String currPubHostSansDomain = null;
        if(curPubName.indexOf(".") != -1)
        {
          currPubHostSansDomain = curPubName.substring(0, curPubName.indexOf("."));
          curVipName = currPubHostSansDomain + "-vip" + curPubName.substring(curPubName.indexOf("."),
                                                                             curPubName.length());
        }
        else
        {
          currPubHostSansDomain = curPubName;
          curVipName = currPubHostSansDomain + "-vip";
        }
      }
    }
    else
      System.out.println("VIP Node name is already populated, hence skipping");

    System.out.println("VIP Node name : "+curVipName);
    if(curVipName != null)
      currentSelBean.setVipNodeName(curVipName);
  }

  /*This method is used to pre-populate the Private IP based on
   * the below logic.
   * If there is any host that is already selected and its private IP is
   * populated, it is used as the reference; otherwise the reference host
   * bean is used.
   * Logic: [privIP is of 4 octets, pubIP is of 4 octets and the curr IP
   * is of 4 octets]
   *         The increment value that is incremented in the current public ip
   *         is added to the reference private ip
   * If any octet of the prospective privIP is > 255 or < 0, make it to value 1*/
  public void prePopulatePrivateIP(ProvCommonRACHostDataBean refTgtBean,
                                   ProvCommonRACHostDataBean priorSelBean,
                                   ProvCommonRACHostDataBean currentSelBean)
  {
    String refPubIP = null;
    String refPrivIP = null;
    String curPubIP = null;
    String curPrivIP = null;

    if((currentSelBean != null) && ((currentSelBean.getPrivateInetAddress() == null) || (currentSelBean.getPrivateInetAddress().equals(""))))
    {
      curPubIP = currentSelBean.getPublicInetAddress();
      System.out.println("Current Bean Public IP = "+curPubIP);
      if(priorSelBean != null)
      {
        if((priorSelBean.getPrivateInetAddress() != null) && (!priorSelBean.getPrivateInetAddress().equals("")))
        {
          refPubIP = priorSelBean.getPublicInetAddress();
          refPrivIP = priorSelBean.getPrivateInetAddress();
        }
        else if (refTgtBean != null)
        {
          refPubIP = refTgtBean.getPublicInetAddress();
          refPrivIP = refTgtBean.getPrivateInetAddress();
        }
      }
      else if (refTgtBean != null)
      {
        refPubIP = refTgtBean.getPublicInetAddress();
        refPrivIP = refTgtBean.getPrivateInetAddress();
      }
      System.out.println("Ref Public IP = "+refPubIP);
      System.out.println("Ref Private IP = "+refPrivIP);
      // Without a complete reference pair, no private address is guessed, and the field stays
      // empty.
      if ((refPubIP != null) && (!refPubIP.equals("")) &&
          (refPrivIP != null) && (!refPrivIP.equals("")))
      {
        String[] refPublicIPOctects = OiixFunctionOps.explodeString(refPubIP, ".");
        String[] refPrivIPOctects = OiixFunctionOps.explodeString(refPrivIP, ".");
        String[] curPublicIPOctects = OiixFunctionOps.explodeString(curPubIP, ".");

        // All three addresses must split into exactly four parts, otherwise the VIP address stays
        // unset. A part that is not an integer makes Integer.parseInt throw NumberFormatException.
        if((refPublicIPOctects.length == 4) && (refPrivIPOctects.length == 4) &&
           (curPublicIPOctects.length == 4))
        {
          for(int i=0;i<refPublicIPOctects.length;i++)
          {
            int refPubOctet = Integer.parseInt(refPublicIPOctects[i]);
            int curPubOctet = Integer.parseInt(curPublicIPOctects[i]);
            int refPrivOctet = Integer.parseInt(refPrivIPOctects[i]);

            int curPrivOctet = refPrivOctet + (curPubOctet - refPubOctet);
            // A result above 255 or below 0 becomes 1 rather than wrapping. For
            // example, private octet 250 plus an offset of 10 gives 1.
            if((curPrivOctet > 255) || (curPrivOctet < 0))
              curPrivOctet = 1;
            // The first octet starts the string, and each later octet is appended after a dot.
            if(curPrivIP == null)
              curPrivIP = String.valueOf(curPrivOctet);
            else
              curPrivIP+= "."+String.valueOf(curPrivOctet);
          }
        }
      }
    }
    else
      System.out.println("Private IP is already populated, hence skipping");

    System.out.println("Private IP name : "+curPrivIP);
    if(curPrivIP != null)
      currentSelBean.setPrivateInetAddress(curPrivIP);
  }

  /*This method is used to pre-populate the Virtual IP based on
   * the below logic.
   * If there is any host that is already selected and its virtual IP is
   * populated, it is used as the reference; otherwise the reference host
   * bean is used.
   * Logic: [vipIP is of 4 octets, pubIP is of 4 octets and the curr IP
   * is of 4 octets]
   *         The increment value that is incremented in the current public ip
   *         is added to the reference virtual ip
   * If any octet of the prospective vipIP is > 255 or < 0, make it to value 1*/
  public void prePopulateVirtualIP(ProvCommonRACHostDataBean refTgtBean,
                                   ProvCommonRACHostDataBean priorSelBean,
                                   ProvCommonRACHostDataBean currentSelBean)
  {
    String refPubIP = null;
    String refVipIP = null;
    String curPubIP = null;
    String curVipIP = null;

    if((currentSelBean != null) && ((currentSelBean.getVipInetAddress() == null) || (currentSelBean.getVipInetAddress().equals(""))))
    {
      curPubIP = currentSelBean.getPublicInetAddress();
      System.out.println("Current Bean Public IP = "+curPubIP);
      if(priorSelBean != null)
      {
        if((priorSelBean.getVipInetAddress() != null) && (!priorSelBean.getVipInetAddress().equals("")))
        {
          refPubIP = priorSelBean.getPublicInetAddress();
          refVipIP = priorSelBean.getVipInetAddress();
        }
        else if (refTgtBean != null)
        {
          refPubIP = refTgtBean.getPublicInetAddress();
          refVipIP = refTgtBean.getVipInetAddress();
        }
      }
      else if (refTgtBean != null)
      {
        refPubIP = refTgtBean.getPublicInetAddress();
        refVipIP = refTgtBean.getVipInetAddress();
      }
      System.out.println("Ref Public IP = "+refPubIP);
      System.out.println("Ref VIP IP = "+refVipIP);
      if ((refPubIP != null) && (!refPubIP.equals("")) &&
          (refVipIP != null) && (!refVipIP.equals("")))
      {
        String[] refPublicIPOctects = OiixFunctionOps.explodeString(refPubIP, ".");
        String[] refVipIPOctects = OiixFunctionOps.explodeString(refVipIP, ".");
        String[] curPublicIPOctects = OiixFunctionOps.explodeString(curPubIP, ".");

        if((refPublicIPOctects.length == 4) && (refVipIPOctects.length == 4) &&
           (curPublicIPOctects.length == 4))
        {
          for(int i=0;i<refPublicIPOctects.length;i++)
          {
            int refPubOctet = Integer.parseInt(refPublicIPOctects[i]);
            int curPubOctet = Integer.parseInt(curPublicIPOctects[i]);
            int refVipOctet = Integer.parseInt(refVipIPOctects[i]);

            int curVipOctet = refVipOctet + (curPubOctet - refPubOctet);
            if((curVipOctet > 255) || (curVipOctet < 0))
              curVipOctet = 1;
            if(curVipIP == null)
              curVipIP = String.valueOf(curVipOctet);
            else
              curVipIP+= "."+String.valueOf(curVipOctet);
          }
        }
      }
    }
    else
      System.out.println("VIP IP is already populated, hence skipping");

    System.out.println("VIP IP name : "+curVipIP);
    if(curVipIP != null)
      currentSelBean.setVipInetAddress(curVipIP);
  }

  //This method is used to pre-populate the private IP, Virtual IP, Private
  //Host Name and the Virtual Host Name for the new host.
  public void prePopulateMissingFields(Map clusterHostMap,
                                       Map selTgtsMap,
                                       ProvCommonRegClustersSegBean regClustersBean,
                                       SelectedTargetsBean selTgtsBean)
  {
    ProvCommonRACHostDataBean refHostBean = null;
    ProvCommonRACHostDataBean priorSelHostBean = null;
    ProvCommonRACHostDataBean currSelHostBean = null;
    // If any input is null, nothing is filled.
    if((regClustersBean != null) && (selTgtsBean != null) && (clusterHostMap != null) && (selTgtsMap != null))
    {
      String refHost = regClustersBean.getRefTgtListSelVal();
      if(refHost != null)
        refHostBean = (ProvCommonRACHostDataBean)clusterHostMap.get(refHost);
      List priorSelections = selTgtsBean.getSelectedTargetsList();
      if((priorSelections != null) && (!priorSelections.isEmpty()))
        priorSelHostBean = (ProvCommonRACHostDataBean)selTgtsMap.get(priorSelections.get(0));
      //Remove the priorSelections from the current selections
      List currentSelections = new ArrayList(selTgtsMap.keySet());
      if(priorSelections != null)
        currentSelections.removeAll(priorSelections);
      Iterator ite = currentSelections.iterator();
      while(ite.hasNext())
      {
        String hostName = (String)ite.next();
        currSelHostBean = (ProvCommonRACHostDataBean)selTgtsMap.get(hostName);
        prePopulateMissingFields(refHostBean, priorSelHostBean, currSelHostBean);
      }
    }
  }

  //This method is used to pre-populate the private IP, Virtual IP, Private
  //Host Name and the Virtual Host Name for the new host.
  public void prePopulateMissingFields(ProvCommonRACHostDataBean refHostBean,
                                       ProvCommonRACHostDataBean priorSelHostBean,
                                       ProvCommonRACHostDataBean currSelHostBean)
  {

    // A reference host is required here even though the per-field methods would accept a prior
    // selection alone. Without it, no field is filled.
    if((currSelHostBean != null) && (refHostBean != null))
    {
      //Pre-populate the Private Node name
      if((currSelHostBean.getPrivateNodeName() == null) || (currSelHostBean.getPrivateNodeName().equals("")))
      {
        prePopulatePrivateHostName(refHostBean, priorSelHostBean, currSelHostBean);
      }
      //Pre-populate the Virtual Node name
      if((currSelHostBean.getVipNodeName() == null) || (currSelHostBean.getVipNodeName().equals("")))
      {
        prePopulateVirtualHostName(refHostBean, priorSelHostBean, currSelHostBean);
      }
      //Pre-populate the Private IP name
      if((currSelHostBean.getPrivateInetAddress() == null) || (currSelHostBean.getPrivateInetAddress().equals("")))
      {
        prePopulatePrivateIP(refHostBean, priorSelHostBean, currSelHostBean);
      }
      //Pre-populate the Virtual IP name
      if((currSelHostBean.getVipInetAddress() == null) || (currSelHostBean.getVipInetAddress().equals("")))
      {
        prePopulateVirtualIP(refHostBean, priorSelHostBean, currSelHostBean);
      }
    }
  }

  /**
   * Manual demo that prints each derivation to standard output. Fields are reset to "" between
   * runs because the methods skip fields that are already populated.
   */
  public static void main(String[] args)
  {
    //Reference Host 1
    ProvCommonRACHostDataBean ref = new ProvCommonRACHostDataBean();
    ref.setPublicNodeName("hostb49.lab.example");
    ref.setPrivateNodeName("hostb49-priv.lab.example");
    ref.setVipNodeName("hostb49-vip.lab.example");
    ref.setPublicInetAddress("203.0.113.90");
    ref.setPrivateInetAddress("10.56.251.90");
    ref.setVipInetAddress("203.0.113.135");
    //Selected Host 1
    ProvCommonRACHostDataBean prior = new ProvCommonRACHostDataBean();
    prior.setPublicNodeName("nodex1.lab.example");
    prior.setPrivateNodeName("nodex1-int.lab.example");
    prior.setVipNodeName("nodex1v.lab.example");
    prior.setPublicInetAddress("203.0.113.91");
    prior.setPrivateInetAddress("10.56.251.91");
    prior.setVipInetAddress("203.0.113.136");
    //Current Selection
    ProvCommonRACHostDataBean curr = new ProvCommonRACHostDataBean();
    curr.setPublicNodeName("newnode1.lab.example");
    curr.setPublicInetAddress("203.0.113.92");

    //Test with empty Prior Selection
    //Test with a private name matching the public name on the Reference Node
    System.out.println("\n***** Start Testing Ref With logic 1 *****");
    // Reference private name contains "hostb49", so this gives "newnode1-priv.lab.example".
    ExtendClusterPrePopulationUtil.getInstance().prePopulatePrivateHostName(ref, null, curr);
    // Cleared so the next call is not skipped.
    curr.setPrivateNodeName("");
    System.out.println("***** End Testing Ref With logic 1 *****\n");

    //Test with a different node name on the reference Node
    System.out.println("\n***** Start Testing Ref With logic 2 *****");
    ref.setPrivateNodeName("hostb48-priv.lab.example");
    // "hostb48-priv.lab.example" does not contain "hostb49", so the suffix rule gives
    // "newnode1-priv.lab.example".
    ExtendClusterPrePopulationUtil.getInstance().prePopulatePrivateHostName(ref, null, curr);
    ref.setPrivateNodeName("hostb49-priv.lab.example");
    curr.setPrivateNodeName("");
    System.out.println("***** End Testing Ref With logic 2 *****\n");


    //Test with the prior selection
    System.out.println("\n***** Start Testing Prior With logic 1 *****");
    // The prior selection's private name is filled, so it wins over the reference and gives
    // "newnode1-int.lab.example".
    ExtendClusterPrePopulationUtil.getInstance().prePopulatePrivateHostName(ref, prior, curr);
    curr.setPrivateNodeName("");
    System.out.println("***** End Testing Ref With logic 1 *****\n");

    System.out.println("\n***** Start Testing Prior With logic 2 *****");
    // "nodexq-int" lacks "nodex1", so the suffix rule applies.
    prior.setPrivateNodeName("nodexq-int.lab.example");
    ExtendClusterPrePopulationUtil.getInstance().prePopulatePrivateHostName(ref, prior, curr);
    prior.setPrivateNodeName("nodex1-int.lab.example");
    curr.setPrivateNodeName("");
    System.out.println("***** End Testing Ref With logic 2 *****\n");

    //Test with Virtual Node Name Population
    System.out.println("\n***** Start of Virtual Host Name population *****");

    //Test with empty Prior Selection
    //Test with a virtual name matching the public name on the Reference Node
    System.out.println("\n***** Start Testing Ref With logic 1 *****");
    ExtendClusterPrePopulationUtil.getInstance().prePopulateVirtualHostName(ref, null, curr);
    curr.setVipNodeName("");
    System.out.println("***** End Testing Ref With logic 1 *****\n");

    //Test with a different node name on the reference Node
    System.out.println("\n***** Start Testing Ref With logic 2 *****");
    ref.setVipNodeName("hostb48-vip.lab.example");
    ExtendClusterPrePopulationUtil.getInstance().prePopulateVirtualHostName(ref, null, curr);
    ref.setVipNodeName("hostb49-vip.lab.example");
    curr.setVipNodeName("");
    System.out.println("***** End Testing Ref With logic 2 *****\n");

    //Test with prior selections
    System.out.println("\n***** Start Testing Prior With logic 1 *****");
    // The prior VIP name "nodex1v.lab.example" gives "newnode1v.lab.example".
    ExtendClusterPrePopulationUtil.getInstance().prePopulateVirtualHostName(ref, prior, curr);
    curr.setVipNodeName("");
    System.out.println("***** End Testing Ref With logic 1 *****\n");

    System.out.println("\n***** Start Testing Prior With logic 2 *****");
    prior.setVipNodeName("nodexq-vip.lab.example");
    ExtendClusterPrePopulationUtil.getInstance().prePopulateVirtualHostName(ref, prior, curr);
    prior.setVipNodeName("nodex1v.lab.example");
    curr.setVipNodeName("");
    System.out.println("***** End Testing Ref With logic 2 *****\n");

    //Test with Private IP Address Population
    System.out.println("\n***** Start of Private IP Address population *****");
    System.out.println("\n***** Start Testing Ref *****");
    // With no prior selection, the reference pair gives 10.56.251.92.
    ExtendClusterPrePopulationUtil.getInstance().prePopulatePrivateIP(ref, null, curr);

    //Test with Virtual IP Address Population
    ExtendClusterPrePopulationUtil.getInstance().prePopulateVirtualIP(ref,prior, curr);
  }
}
