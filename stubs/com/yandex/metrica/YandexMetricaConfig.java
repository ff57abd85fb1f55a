package com.yandex.metrica;

/**
 * Stand-in for the AppMetrica SDK's configuration (not served).
 */
public class YandexMetricaConfig {

    public final String apiKey;

    public YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    /**
     * Only build(); AppMetrica's builder also offers withLogs().
     */
    public static class Builder {
        public final String apiKey;

        public Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
