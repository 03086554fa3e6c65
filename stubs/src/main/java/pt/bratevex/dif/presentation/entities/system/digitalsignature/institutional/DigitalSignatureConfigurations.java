/* Stand-in for the framework's digital signature settings: key store, password, alias, ready to use, use the default signature. */
package pt.bratevex.dif.presentation.entities.system.digitalsignature.institutional;

import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;

/** Read by DigitalSignatureManager from the settings section dif/digitalsignature/{signature id}[/{instance id}]. */
@ConfigID("dif")
public class DigitalSignatureConfigurations {

    private String keyStorePath;
    private String keyStorePassword;
    private String keyAlias;
    private Boolean readyToUse;
    private Boolean useDefaultConfiguration;
    /* Settings of the remote signing service, which the stand-in does not use. */
    private String multicerSignStashHomologationUri;
    private Boolean productionMode;
    private String clientId;
    private String clientSecret;

    /** A JKS or PKCS12 file. */
    @ConfigDefault("")
    public String getKeyStorePath() {
        return keyStorePath;
    }

    public void setKeyStorePath(String keyStorePath) {
        this.keyStorePath = keyStorePath;
    }

    /** Also the key's password. */
    @ConfigDefault("")
    public String getKeyStorePassword() {
        return keyStorePassword;
    }

    public void setKeyStorePassword(String keyStorePassword) {
        this.keyStorePassword = keyStorePassword;
    }

    /** Blank takes the store's first alias. */
    @ConfigDefault("")
    public String getKeyAlias() {
        return keyAlias;
    }

    public void setKeyAlias(String keyAlias) {
        this.keyAlias = keyAlias;
    }

    @ConfigDefault("false")
    public Boolean getReadyToUse() {
        return readyToUse;
    }

    public void setReadyToUse(Boolean readyToUse) {
        this.readyToUse = readyToUse;
    }

    @ConfigDefault("true")
    public Boolean getUseDefaultConfiguration() {
        return useDefaultConfiguration;
    }

    public void setUseDefaultConfiguration(Boolean useDefaultConfiguration) {
        this.useDefaultConfiguration = useDefaultConfiguration;
    }

    public void setMulticerSignStashHomologationUri(String multicerSignStashHomologationUri) {
        this.multicerSignStashHomologationUri = multicerSignStashHomologationUri;
    }

    public void setProductionMode(Boolean productionMode) {
        this.productionMode = productionMode;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
