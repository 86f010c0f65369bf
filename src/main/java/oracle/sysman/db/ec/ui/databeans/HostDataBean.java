package oracle.sysman.db.ec.ui.databeans;

import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;

/**
 * This class is a customized implementation of the ProvCommonRACHostDataBean
 * Provisioning library bean. It only copies the non-empty values of a passed in
 * host bean before handing it to the base class.
 */
public class HostDataBean extends ProvCommonRACHostDataBean {
    /**
     * This method extends the baseclass method. Updates the customized Host Data Bean with the
     * non-empty values set in the base class Host data bean.
     *
     * @param bean The base class version of the Host DataBean passed in.
     */
    @Override
    public void update(ProvCommonRACHostDataBean bean) {
        // The values are set after checking for null or empty values
        if ((bean.getPrivateInetAddress() != null) &&
                !bean.getPrivateInetAddress().equals("")) {
            // Only non-null, non-empty values are copied, so a partly filled bean never blanks
            // fields this bean already holds. Whitespace-only values are copied, because there is
            // no trim.
            this.setPrivateInetAddress(bean.getPrivateInetAddress());
        }

        if ((bean.getPrivateInterfaceName() != null) &&
                !bean.getPrivateInterfaceName().equals("")) {
            this.setPrivateInterfaceName(bean.getPrivateInterfaceName());
        }

        if ((bean.getPrivateNodeName() != null) &&
                !bean.getPrivateNodeName().equals("")) {
            this.setPrivateNodeName(bean.getPrivateNodeName());
        }

        if ((bean.getPrivateSubnetMask() != null) &&
                !bean.getPrivateSubnetMask().equals("")) {
            this.setPrivateSubnetMask(bean.getPrivateSubnetMask());
        }

        if ((bean.getPrivateSubnetNumber() != null) &&
                !bean.getPrivateSubnetNumber().equals("")) {
            this.setPrivateSubnetNumber(bean.getPrivateSubnetNumber());
        }

        if ((bean.getPublicInetAddress() != null) &&
                !bean.getPublicInetAddress().equals("")) {
            this.setPublicInetAddress(bean.getPublicInetAddress());
        }

        if ((bean.getPublicInterfaceName() != null) &&
                !bean.getPublicInterfaceName().equals("")) {
            this.setPublicInterfaceName(bean.getPublicInterfaceName());
        }

        if ((bean.getPublicNodeName() != null) &&
                !bean.getPublicNodeName().equals("")) {
            this.setPublicNodeName(bean.getPublicNodeName());
        }

        if ((bean.getPublicSubnetMask() != null) &&
                !bean.getPublicSubnetMask().equals("")) {
            this.setPublicSubnetMask(bean.getPublicSubnetMask());
        }

        if ((bean.getPublicSubnetNumber() != null) &&
                !bean.getPublicSubnetNumber().equals("")) {
            this.setPublicSubnetNumber(bean.getPublicSubnetNumber());
        }

        if ((bean.getVipInetAddress() != null) &&
                !bean.getVipInetAddress().equals("")) {
            this.setVipInetAddress(bean.getVipInetAddress());
        }

        if ((bean.getVipNodeName() != null) &&
                !bean.getVipNodeName().equals("")) {
            this.setVipNodeName(bean.getVipNodeName());
        }

        // The base class receives the whole incoming bean after the copies above. Whatever it does
        // with empty values runs last.
        super.update(bean);
    }

    /**
     * Sets the values into the bean.
     *
     * @param hostBean The values supplied for the Host Member Node.
     */
    @Override
    public void setAttributes(ProvCommonRACHostDataBean hostBean) {
        // A null bean is ignored and the current values kept. update() itself would throw
        // NullPointerException on null.
        if (hostBean != null) {
            this.update(hostBean);
        }
    }
}
