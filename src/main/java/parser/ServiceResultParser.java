/*
 * A single-method parser contract; CartoonResultParser is one implementation.
 */
package parser;

import identify.error.ServiceError;

/**
 * 云接口响应解析器，接口返回错误时抛出 {@link ServiceError}。
 */
public interface ServiceResultParser<T> {

    T parse(String json) throws ServiceError;
}
