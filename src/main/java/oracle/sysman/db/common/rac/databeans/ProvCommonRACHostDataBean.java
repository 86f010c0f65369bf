/*
 * Holds one cluster node's host name, its public, private and VIP network settings as plain
 * strings, a target version and a managed flag; all are null or false until set. Values arrive
 * three ways: setAttributes copies another bean in full, update(bean) merges only the values the
 * other bean holds, and the TargetData overloads take the host name and version from a target and
 * mark the node managed. getPublicNodeName falls back to the host name, and the copy and merge
 * methods read through that getter. As a result, the fallback becomes a stored public name in the
 * receiving bean.
 */
package oracle.sysman.db.common.rac.databeans;

import oracle.sysman.db.common.targetsel.bean.TargetData;

/**
 * This class stores the network setup of one cluster node: its public, private and virtual
 * (VIP) names and addresses, as read from the host configuration or entered by the user.
 */
public class ProvCommonRACHostDataBean
{
    /**
     * The node's host name; it is also what getPublicNodeName returns while no public name of its
     * own is stored.
     */
    private String hostName = null;
    /**
     * Null means the node has no public name of its own, and the getter then answers with
     * hostName; read it through the getter wherever that fallback matters.
     */
    private String publicNodeName = null;
    private String publicInterfaceName = null;
    private String publicInetAddress = null;
    private String publicSubnetMask = null;
    private String publicSubnetNumber = null;
    private String privateNodeName = null;
    private String privateInterfaceName = null;
    private String privateInetAddress = null;
    private String privateSubnetMask = null;
    private String privateSubnetNumber = null;
    private String vipNodeName = null;
    private String vipInterfaceName = null;
    private String vipInetAddress = null;
    private String vipSubnetMask = null;
    private String vipSubnetNumber = null;
    /**
     * Version text taken from the host's target data or from another bean; the TargetData update
     * keeps the old value when the target gives none.
     */
    private String tgtVersion = null;
    /** A host known as a target is managed: it has an agent of its own. */
    private boolean emManaged = false;

    /**
     * Default constructor for the bean.
     */
    public ProvCommonRACHostDataBean()
    {
    }

    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    public String getHostName()
    {
        return hostName;
    }

    public void setPublicNodeName(String publicNodeName)
    {
        this.publicNodeName = publicNodeName;
    }

    /** The node's public name: its host name unless another one was set. */
    public String getPublicNodeName()
    {
        // Example: with hostName "n1" and no public name set, this returns "n1"; with both null it
        // returns null.
        return (publicNodeName != null) ? publicNodeName : hostName;
    }

    public void setPublicInterfaceName(String publicInterfaceName)
    {
        this.publicInterfaceName = publicInterfaceName;
    }

    public String getPublicInterfaceName()
    {
        return publicInterfaceName;
    }

    public void setPublicInetAddress(String publicInetAddress)
    {
        this.publicInetAddress = publicInetAddress;
    }

    public String getPublicInetAddress()
    {
        return publicInetAddress;
    }

    public void setPublicSubnetMask(String publicSubnetMask)
    {
        this.publicSubnetMask = publicSubnetMask;
    }

    public String getPublicSubnetMask()
    {
        return publicSubnetMask;
    }

    public void setPublicSubnetNumber(String publicSubnetNumber)
    {
        this.publicSubnetNumber = publicSubnetNumber;
    }

    public String getPublicSubnetNumber()
    {
        return publicSubnetNumber;
    }

    public void setPrivateNodeName(String privateNodeName)
    {
        this.privateNodeName = privateNodeName;
    }

    public String getPrivateNodeName()
    {
        return privateNodeName;
    }

    public void setPrivateInterfaceName(String privateInterfaceName)
    {
        this.privateInterfaceName = privateInterfaceName;
    }

    public String getPrivateInterfaceName()
    {
        return privateInterfaceName;
    }

    public void setPrivateInetAddress(String privateInetAddress)
    {
        this.privateInetAddress = privateInetAddress;
    }

    public String getPrivateInetAddress()
    {
        return privateInetAddress;
    }

    public void setPrivateSubnetMask(String privateSubnetMask)
    {
        this.privateSubnetMask = privateSubnetMask;
    }

    public String getPrivateSubnetMask()
    {
        return privateSubnetMask;
    }

    public void setPrivateSubnetNumber(String privateSubnetNumber)
    {
        this.privateSubnetNumber = privateSubnetNumber;
    }

    public String getPrivateSubnetNumber()
    {
        return privateSubnetNumber;
    }

    public void setVipNodeName(String vipNodeName)
    {
        this.vipNodeName = vipNodeName;
    }

    public String getVipNodeName()
    {
        return vipNodeName;
    }

    public void setVipInterfaceName(String vipInterfaceName)
    {
        this.vipInterfaceName = vipInterfaceName;
    }

    public String getVipInterfaceName()
    {
        return vipInterfaceName;
    }

    public void setVipInetAddress(String vipInetAddress)
    {
        this.vipInetAddress = vipInetAddress;
    }

    public String getVipInetAddress()
    {
        return vipInetAddress;
    }

    public void setVipSubnetMask(String vipSubnetMask)
    {
        this.vipSubnetMask = vipSubnetMask;
    }

    public String getVipSubnetMask()
    {
        return vipSubnetMask;
    }

    public void setVipSubnetNumber(String vipSubnetNumber)
    {
        this.vipSubnetNumber = vipSubnetNumber;
    }

    public String getVipSubnetNumber()
    {
        return vipSubnetNumber;
    }

    public void setTgtVersion(String tgtVersion)
    {
        this.tgtVersion = tgtVersion;
    }

    public String getTgtVersion()
    {
        return tgtVersion;
    }

    public void setEmManaged(boolean emManaged)
    {
        this.emManaged = emManaged;
    }

    public boolean isEmManaged()
    {
        return emManaged;
    }

    /**
     * Copies every value of the given bean into this one.
     * @param bean the bean whose values are taken
     */
    public void setAttributes(ProvCommonRACHostDataBean bean)
    {
        // Every value is copied, nulls and false included, so whatever this bean held before is
        // overwritten, unlike update, which keeps values the source lacks.
        setHostName(bean.getHostName());
        // Read through the getter, so a source with hostName "n1" and no public name leaves this
        // bean with publicNodeName stored as "n1". Changing this bean's host name afterwards no
        // longer changes its public name.
        setPublicNodeName(bean.getPublicNodeName());
        setPublicInterfaceName(bean.getPublicInterfaceName());
        setPublicInetAddress(bean.getPublicInetAddress());
        setPublicSubnetMask(bean.getPublicSubnetMask());
        setPublicSubnetNumber(bean.getPublicSubnetNumber());
        setPrivateNodeName(bean.getPrivateNodeName());
        setPrivateInterfaceName(bean.getPrivateInterfaceName());
        setPrivateInetAddress(bean.getPrivateInetAddress());
        setPrivateSubnetMask(bean.getPrivateSubnetMask());
        setPrivateSubnetNumber(bean.getPrivateSubnetNumber());
        setVipNodeName(bean.getVipNodeName());
        setVipInterfaceName(bean.getVipInterfaceName());
        setVipInetAddress(bean.getVipInetAddress());
        setVipSubnetMask(bean.getVipSubnetMask());
        setVipSubnetNumber(bean.getVipSubnetNumber());
        setTgtVersion(bean.getTgtVersion());
        setEmManaged(bean.isEmManaged());
    }

    /**
     * Updates this bean with the values the given bean holds; a value the given bean does not
     * hold (null) leaves this bean's own.
     * @param bean the bean whose values are taken
     */
    public void update(ProvCommonRACHostDataBean bean)
    {
        // Each value is taken only when the other bean holds it, so merging a partly filled bean
        // never erases a value this one already has.
        if (bean.getHostName() != null)
            setHostName(bean.getHostName());
        // The getter's fallback counts as a held value here: a source with only a host name "n1"
        // also sets this bean's public name to "n1".
        if (bean.getPublicNodeName() != null)
            setPublicNodeName(bean.getPublicNodeName());
        if (bean.getPublicInterfaceName() != null)
            setPublicInterfaceName(bean.getPublicInterfaceName());
        if (bean.getPublicInetAddress() != null)
            setPublicInetAddress(bean.getPublicInetAddress());
        if (bean.getPublicSubnetMask() != null)
            setPublicSubnetMask(bean.getPublicSubnetMask());
        if (bean.getPublicSubnetNumber() != null)
            setPublicSubnetNumber(bean.getPublicSubnetNumber());
        if (bean.getPrivateNodeName() != null)
            setPrivateNodeName(bean.getPrivateNodeName());
        if (bean.getPrivateInterfaceName() != null)
            setPrivateInterfaceName(bean.getPrivateInterfaceName());
        if (bean.getPrivateInetAddress() != null)
            setPrivateInetAddress(bean.getPrivateInetAddress());
        if (bean.getPrivateSubnetMask() != null)
            setPrivateSubnetMask(bean.getPrivateSubnetMask());
        if (bean.getPrivateSubnetNumber() != null)
            setPrivateSubnetNumber(bean.getPrivateSubnetNumber());
        if (bean.getVipNodeName() != null)
            setVipNodeName(bean.getVipNodeName());
        if (bean.getVipInterfaceName() != null)
            setVipInterfaceName(bean.getVipInterfaceName());
        if (bean.getVipInetAddress() != null)
            setVipInetAddress(bean.getVipInetAddress());
        if (bean.getVipSubnetMask() != null)
            setVipSubnetMask(bean.getVipSubnetMask());
        if (bean.getVipSubnetNumber() != null)
            setVipSubnetNumber(bean.getVipSubnetNumber());
        if (bean.getTgtVersion() != null)
            setTgtVersion(bean.getTgtVersion());
        // The managed flag can only be raised by a merge; a source marked false leaves this bean's
        // flag as it was.
        if (bean.isEmManaged())
            setEmManaged(true);
    }

    /**
     * Updates this bean with the target data of its host: the host is a managed target.
     * @param tgtData the host target's data
     */
    public void update(TargetData tgtData)
    {
        // The host name is replaced unconditionally, even when the target data gives null.
        setHostName(tgtData.getHostName());
        if (getPublicNodeName() == null)
            setPublicNodeName(tgtData.getHostName());
        // A target without a version keeps the version this bean already has, so an earlier merged
        // version is not lost.
        if (tgtData.getTgtVersion() != null)
            setTgtVersion(tgtData.getTgtVersion());
        // A host known from target data counts as managed, so the flag is raised whatever it was
        // before.
        setEmManaged(true);
    }

    /**
     * Sets this bean from the target data of its host alone.
     * @param tgtData the host target's data
     */
    public void setAttributes(TargetData tgtData)
    {
        // Copying a fresh bean clears every field first, because its getters all return null or
        // false (its public name falls back to its null host name). After the update, only what
        // the target data gives, plus the managed flag, remains.
        setAttributes(new ProvCommonRACHostDataBean());
        update(tgtData);
    }

    /**
     * Utility method to print the contents of the bean.
     */
    public void print()
    {
        // Debug dump to standard output rather than a logger, one line per field between entry and
        // exit markers.
        System.out.println("ProvCommonRACHostDataBean.print() : Method Entry");
        System.out.println("hostName : " + getHostName());
        // Printed through the getter, so with no public name stored this line shows the host name
        // instead of null.
        System.out.println("publicNodeName : " + getPublicNodeName());
        System.out.println("publicInterfaceName : " + getPublicInterfaceName());
        System.out.println("publicInetAddress : " + getPublicInetAddress());
        System.out.println("publicSubnetMask : " + getPublicSubnetMask());
        System.out.println("publicSubnetNumber : " + getPublicSubnetNumber());
        System.out.println("privateNodeName : " + getPrivateNodeName());
        System.out.println("privateInterfaceName : " + getPrivateInterfaceName());
        System.out.println("privateInetAddress : " + getPrivateInetAddress());
        System.out.println("privateSubnetMask : " + getPrivateSubnetMask());
        System.out.println("privateSubnetNumber : " + getPrivateSubnetNumber());
        System.out.println("vipNodeName : " + getVipNodeName());
        System.out.println("vipInterfaceName : " + getVipInterfaceName());
        System.out.println("vipInetAddress : " + getVipInetAddress());
        System.out.println("vipSubnetMask : " + getVipSubnetMask());
        System.out.println("vipSubnetNumber : " + getVipSubnetNumber());
        System.out.println("tgtVersion : " + getTgtVersion());
        System.out.println("emManaged : " + isEmManaged());
        System.out.println("ProvCommonRACHostDataBean.print() : Method Exit");
    }
}
