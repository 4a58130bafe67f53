package config;

import com.weldalia.basketball.bean.ConfigBean;

/**
 * Keeps the answer of /system/config/init (ConfigApi) for this run and hands out its pages and
 * switches. Every getter returns null until the config has arrived, except getConfig.
 */
public class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();

    private ConfigBean config;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    /**
     * The function switches; without a config, a set with every switch unset.
     */
    public ConfigBean.FunctionBean getConfig() {
        if (config == null || config.getFunction() == null) {
            return new ConfigBean().new FunctionBean();
        }
        return config.getFunction();
    }

    public ConfigBean.AgreementBean getAgreement() {
        return config == null ? null : config.getAgreement();
    }

    /**
     * The shop's home page.
     */
    public ConfigBean.WebBean getWebConfig() {
        return config == null || config.getShopping() == null ? null : config.getShopping().getIndex();
    }

    /**
     * The base URL of a system message's page; the message id is appended to it.
     */
    public ConfigBean.WebBean getWebBean() {
        return config == null || config.getSystem() == null ? null : config.getSystem().getMessage();
    }

    /**
     * The account cancellation page.
     */
    public ConfigBean.WebBean getAccountWebConfig() {
        return config == null || config.getSystem() == null ? null : config.getSystem().getLogout();
    }

    public ConfigBean.SignInBean getSignInBean() {
        return config == null || config.getSystem() == null ? null : config.getSystem().getSignin();
    }

    /**
     * The fans logo on the schedule tab is shown while fan comments are open.
     */
    public boolean isFansLogoEnabled() {
        return "1".equals(getConfig().getIsOpenFansComment());
    }
}
