// Stand-in for the MVP framework com.jess.arms (not served): hands out the server's Retrofit services.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
